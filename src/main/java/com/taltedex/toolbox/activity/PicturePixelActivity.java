/*
 * Pixelates the picked image. render splits it into square blocks whose side is the seek bar's
 * value and paints each block with the mean of its pixels, alpha included. The base class calls
 * render through refresh after a pick. The seek bar calls refresh only when a drag ends, so the
 * work is not repeated for every step of a drag.
 */
package com.taltedex.toolbox.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;

import com.taltedex.toolbox.databinding.ActivityPicturePixelBinding;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

/** 图片像素化: each seekbar1-sized block of the picked image filled with its mean colour. */
public class PicturePixelActivity extends PictureToolActivity {
    private ActivityPicturePixelBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPicturePixelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initTool(binding.toolBar, "图片像素化", "将一张图片转换成马赛克像素风格，拖动滑块调整像素块大小", "图片像素化", binding.img);
        binding.button1.setOnClickListener(v -> pick(REQ_CD_IMAGE));
        binding.button2.setOnClickListener(v -> save());
        binding.seekbar1.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
                refresh();
            }
        });
    }

    @Override
    protected Bitmap render() {
        // A progress of 0 is raised to 1, which keeps the loop steps positive and leaves the image
        // unchanged.
        int w = source.getWidth(), h = source.getHeight(), size = Math.max(1, binding.seekbar1.getProgress());
        int[] pixels = new int[w * h];
        source.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int by = 0; by < h; by += size) {
            for (int bx = 0; bx < w; bx += size) {
                // Blocks at the right and bottom edges are clipped. For example, with w = 10 and
                // size 4 the blocks start at 0, 4 and 8, and the last one is 2 wide.
                int ex = Math.min(w, bx + size), ey = Math.min(h, by + size);
                // long sums keep the totals of a large block from overflowing an int.
                long a = 0, r = 0, g = 0, b = 0;
                for (int y = by; y < ey; y++) {
                    for (int x = bx; x < ex; x++) {
                        int p = pixels[y * w + x];
                        a += Color.alpha(p);
                        r += Color.red(p);
                        g += Color.green(p);
                        b += Color.blue(p);
                    }
                }
                // Divides by the clipped block's real pixel count, so edge blocks average only the
                // pixels they hold.
                int n = (ex - bx) * (ey - by);
                int mean = Color.argb((int) (a / n), (int) (r / n), (int) (g / n), (int) (b / n));
                // Writes the mean back one row of the block at a time, since the block's rows are
                // w apart in the flat array.
                for (int y = by; y < ey; y++) java.util.Arrays.fill(pixels, y * w + bx, y * w + ex, mean);
            }
        }
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
    }
}
