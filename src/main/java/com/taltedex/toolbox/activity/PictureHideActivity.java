package com.taltedex.toolbox.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;

import com.taltedex.toolbox.databinding.ActivityPictureHideBinding;

import app.core.SeekHelper;
import app.listener.PictureHideSeekListener;

/**
 * 隐藏图制作: a PNG that shows the first picture on a white background and the second on a black one. The first is
 * lifted into [255·split, 255] and the second pressed into [0, 255·split]; each pixel gets alpha 255 - (a - b) and
 * grey b·255/alpha, so it composites to a over white and to b over black.
 */
public class PictureHideActivity extends PictureToolActivity {
    private static final int REQ_CD_HIDDEN = 102;
    private Bitmap hidden;
    float split = 0.5f;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPictureHideBinding binding = ActivityPictureHideBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initTool(binding.toolBar, "隐藏图制作", "选择两张图片，制作一张在白色背景下显示表图、在黑色背景下显示里图的隐藏图", "隐藏图制作", binding.img);
        binding.button1.setOnClickListener(v -> pick(REQ_CD_IMAGE));
        binding.button2.setOnClickListener(v -> pick(REQ_CD_HIDDEN));
        binding.button3.setOnClickListener(v -> save());
        SeekHelper.bind(binding.seekbar1, new PictureHideSeekListener(new PictureHideHost(this)));
    }

    @Override
    protected void onPicked(int requestCode, String path, Bitmap bitmap) {
        if (requestCode == REQ_CD_HIDDEN) {
            hidden = bitmap;
            refresh();
        } else {
            super.onPicked(requestCode, path, bitmap);
        }
    }

    @Override
    protected void refresh() {
        if (source != null && hidden != null) show(render());
    }

    @Override
    protected Bitmap render() {
        int w = source.getWidth(), h = source.getHeight();
        int[] top = new int[w * h], bottom = new int[w * h];
        source.getPixels(top, 0, w, 0, 0, w, h);
        Bitmap.createScaledBitmap(hidden, w, h, true).getPixels(bottom, 0, w, 0, 0, w, h);
        for (int i = 0; i < top.length; i++) {
            float a = 255 * split + grey(top[i]) * (1 - split);
            float b = grey(bottom[i]) * split;
            int alpha = Math.round(255 - (a - b));
            int g = alpha == 0 ? 0 : Math.min(255, Math.round(b * 255 / alpha));
            top[i] = Color.argb(alpha, g, g, g);
        }
        return Bitmap.createBitmap(top, w, h, Bitmap.Config.ARGB_8888);
    }

    private static float grey(int p) {
        return Color.red(p) * 0.299f + Color.green(p) * 0.587f + Color.blue(p) * 0.114f;
    }
}
