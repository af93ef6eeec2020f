/*
 * Turns the picked picture grey by drawing it through a zero-saturation colour matrix onto a new
 * ARGB_8888 bitmap of the same size, leaving source untouched. Picking and saving come from
 * PictureToolActivity.
 */
package com.taltedex.toolbox.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Bundle;

import com.taltedex.toolbox.databinding.ActivityPictureGreyBinding;

/** 图片黑白化: the picked image with its colour saturation taken away. */
public class PictureGreyActivity extends PictureToolActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPictureGreyBinding binding = ActivityPictureGreyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initTool(binding.toolBar, "图片黑白化", "将一张彩色图片转换成黑白图片", "图片黑白化", binding.img);
        binding.button1.setOnClickListener(v -> pick(REQ_CD_IMAGE));
        binding.button2.setOnClickListener(v -> save());
    }

    @Override
    protected Bitmap render() {
        Bitmap out = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        ColorMatrix matrix = new ColorMatrix();
        // Saturation 0 maps each pixel to a weighted luminance of its red, green and blue and
        // keeps its alpha.
        matrix.setSaturation(0);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(out).drawBitmap(source, 0, 0, paint);
        return out;
    }
}
