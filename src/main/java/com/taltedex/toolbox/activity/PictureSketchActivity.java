package com.taltedex.toolbox.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;

import com.taltedex.toolbox.databinding.ActivityPictureSketchBinding;

/**
 * 图片转素描图: the pencil-sketch recipe (grey, inverted and blurred copy, colour dodge), computed on the CPU since
 * the tree's GL filters (app/gpu/filter) need a GL context.
 */
public class PictureSketchActivity extends PictureToolActivity {
    private static final int RADIUS = 6;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPictureSketchBinding binding = ActivityPictureSketchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initTool(binding.toolBar, "图片转素描图", "将一张图片转换成铅笔素描风格的图片", "图片转素描图", binding.img);
        binding.button1.setOnClickListener(v -> pick(REQ_CD_IMAGE));
        binding.button2.setOnClickListener(v -> save());
    }

    @Override
    protected Bitmap render() {
        int w = source.getWidth(), h = source.getHeight();
        int[] pixels = new int[w * h];
        source.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] grey = new int[w * h];
        int[] inverted = new int[w * h];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            grey[i] = (Color.red(p) * 299 + Color.green(p) * 587 + Color.blue(p) * 114) / 1000;
            inverted[i] = 255 - grey[i];
        }
        int[] blurred = boxBlur(boxBlur(inverted, w, h, 1, w), h, w, w, 1);
        for (int i = 0; i < pixels.length; i++) {
            int v = blurred[i] >= 255 ? 255 : Math.min(255, grey[i] * 255 / (255 - blurred[i]));
            pixels[i] = Color.rgb(v, v, v);
        }
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
    }

    /** Mean over RADIUS on each side along one axis: lines of length n, count lines, step along a line and between. */
    private static int[] boxBlur(int[] in, int n, int count, int step, int lineStep) {
        int[] out = new int[in.length];
        for (int line = 0; line < count; line++) {
            int base = line * lineStep;
            for (int i = 0; i < n; i++) {
                int sum = 0, from = Math.max(0, i - RADIUS), to = Math.min(n - 1, i + RADIUS);
                for (int k = from; k <= to; k++) sum += in[base + k * step];
                out[base + i * step] = sum / (to - from + 1);
            }
        }
        return out;
    }
}
