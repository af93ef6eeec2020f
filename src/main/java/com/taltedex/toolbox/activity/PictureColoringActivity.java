/*
 * Picks a picture through PictureToolActivity and samples colours from it as the user touches
 * mImageView2. Each selection maps view coordinates to bitmap pixels, reads that pixel from source
 * and fills the swatch, hex text, channel values and coordinates. The lock toggle passes its state
 * to mImageView2 and flips the button label, and show also reveals mLayout1 once a picture is
 * displayed.
 */
package com.taltedex.toolbox.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.taltedex.toolbox.databinding.ActivityPictureColoringBinding;

import app.drawable.CheckerboardDrawable;

/** 图片取色: the colour under the crosshair on the picked picture, as ARGB values and hex; 锁定 holds it. */
public class PictureColoringActivity extends PictureToolActivity {
    private ActivityPictureColoringBinding binding;
    private boolean locked;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPictureColoringBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initTool(binding.toolBar, "图片取色", "选择图片后，点击或拖动图片上的位置获取该处的颜色值", "图片取色", binding.mImageView1);
        binding.button2.setOnClickListener(v -> pick(REQ_CD_IMAGE));
        binding.suo.setOnClickListener(v -> {
            locked = !locked;
            binding.mImageView2.setLocked(locked);
            binding.suo.setText(locked ? "解锁" : "锁定");
        });
        binding.mImageView2.setOnSelectListener((x, y) -> {
            // Scales by bitmap size over view size: touching x=540 on a 1080-wide view of a
            // 4000-wide bitmap reads column 2000.
            int px = (int) (x * source.getWidth() / binding.mImageView2.getWidth());
            int py = (int) (y * source.getHeight() / binding.mImageView2.getHeight());
            int color = source.getPixel(px, py);
            binding.mLayout2.setBackground(new CheckerboardDrawable(color));
            // %08X prints all four bytes with alpha first, so opaque red shows as #FFFF0000.
            binding.mTVc.setText(String.format("#%08X", color));
            binding.mTVa.setText("A:" + Color.alpha(color));
            binding.mTVr.setText("R:" + Color.red(color));
            binding.mTVg.setText("G:" + Color.green(color));
            binding.mTVb.setText("B:" + Color.blue(color));
            binding.mTVx.setText("X:" + px);
            binding.mTVy.setText("Y:" + py);
        });
    }

    @Override
    protected void show(Bitmap bitmap) {
        super.show(bitmap);
        binding.mLayout1.setVisibility(View.VISIBLE);
    }
}
