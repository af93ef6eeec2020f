/*
 * After the base onCreate, inflates its own layout and gives PictureServiceActivity the
 * colourising title, hint and endpoint together with imageview1, card, card1, lj and the two
 * buttons.
 */
package com.taltedex.toolbox.activity;

import android.os.Bundle;

import com.taltedex.toolbox.databinding.ActivityPictureColourBinding;

/** 黑白图上色: a black-and-white picture coloured by the colourising service. */
public class PictureColourActivity extends PictureServiceActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPictureColourBinding b = ActivityPictureColourBinding.inflate(getLayoutInflater());
        setContentView(b.getRoot());
        initService(b.toolBar, "黑白图上色", "选择一张黑白图片，自动为它上色", "https://ai.example/api/colourize",
                b.imageview1, b.card, b.card1, b.lj, b.button1, b.button2);
    }
}
