/*
 * Re-encodes the picked bitmap as JPEG at seekbar1's quality and shows the decoded result, so the
 * preview shows the same compressed image that will be saved. seekbar1 only acts when a drag ends,
 * by calling refresh; values passed during the drag are ignored. render keeps the encoded bytes in
 * jpeg, and write stores exactly those bytes rather than encoding the displayed bitmap again.
 */
package com.taltedex.toolbox.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.taltedex.toolbox.databinding.ActivityPictureCompressBinding;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.core.ImageUtils;

/** 图片压缩: the picked image as a JPEG of the seekbar1 quality; the JPEG bytes themselves are saved. */
public class PictureCompressActivity extends PictureToolActivity {
    private ActivityPictureCompressBinding binding;
    /**
     * Bytes from the last render; write saves these, so it relies on render having run.
     */
    private byte[] jpeg;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPictureCompressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initTool(binding.toolBar, "图片压缩", "降低图片质量以减小图片文件大小，拖动滑块调整图片质量", "图片压缩", binding.img);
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
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        source.compress(Bitmap.CompressFormat.JPEG, binding.seekbar1.getProgress(), out);
        jpeg = out.toByteArray();
        // Both sizes use integer division by 1024, so a 900-byte result shows as 0 KB.
        binding.textView.setText("原图大小：" + new File(sourcePath).length() / 1024 + " KB，压缩后：" + jpeg.length / 1024 + " KB");
        return BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
    }

    @Override
    protected String write(String dir, String name) {
        // The file goes under ImageUtils.getRootPath() plus dir, always with a .jpg extension, and
        // mkdirs first creates any missing folders.
        File file = new File(ImageUtils.getRootPath() + dir, name + ".jpg");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(jpeg);
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            // Returns null in place of a path when opening or writing the file fails.
            return null;
        }
    }
}
