/*
 * After the base onCreate, inflates its own layout and hands PictureServiceActivity the title,
 * hint, service endpoint and the views it drives: imageview1, card, card1, lj and two buttons.
 */
package com.taltedex.toolbox.activity;

import android.os.Bundle;

import com.taltedex.toolbox.databinding.ActivityPictureClarityBinding;

/** 图片清晰度提升: a picture enlarged and sharpened by the clarity service. */
public class PictureClarityActivity extends PictureServiceActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPictureClarityBinding b = ActivityPictureClarityBinding.inflate(getLayoutInflater());
        setContentView(b.getRoot());
        initService(b.toolBar, "图片清晰度提升", "选择一张模糊的图片，提升它的清晰度", "https://ai.example/api/clarity",
                b.imageview1, b.card, b.card1, b.lj, b.button1, b.button2);
    }
}
