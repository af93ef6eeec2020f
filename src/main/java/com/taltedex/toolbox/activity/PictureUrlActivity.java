/*
 * Uploads the picked image to the image host and shows the returned link for copying. onPicked
 * calls the base first, so the picture is also shown and kept as the result.
 */
package com.taltedex.toolbox.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;

import com.taltedex.toolbox.databinding.ActivityPictureUrlBinding;

import org.json.JSONObject;

import app.core.AppUtils;
import app.core.ImageUploader;
import toast.ToastUtils;

/** 图片转链接: the picked image uploaded to the image host; its link is shown and can be copied. */
public class PictureUrlActivity extends PictureToolActivity {
    private ActivityPictureUrlBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPictureUrlBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initTool(binding.toolBar, "图片转链接", "将图片上传到图床，生成可以分享的图片链接", "图片转链接", binding.img);
        binding.button1.setOnClickListener(v -> pick(REQ_CD_IMAGE));
        binding.copy.setOnClickListener(v -> {
            // An empty text view means there is no link yet.
            if (TextUtils.isEmpty(binding.textView.getText())) {
                ToastUtils.info(this, "请选择图片", 0, true).show();
                return;
            }
            ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE))
                    .setPrimaryClip(ClipData.newPlainText("clipboard", binding.textView.getText()));
            ToastUtils.makeToast(this, "复制成功", 0, true).show();
        });
    }

    @Override
    protected void onPicked(int requestCode, String path, Bitmap bitmap) {
        super.onPicked(requestCode, path, bitmap);
        // Clearing the text makes the copy button refuse until the new link arrives, and after a
        // failed upload as well.
        binding.textView.setText("");
        AppUtils.showLoading(this);
        ImageUploader.upload("https://img.example/api/upload", path, new ImageUploader.Listener() {
            @Override
            public void onUploaded(JSONObject json) {
                AppUtils.loadingDialog.dismiss();
                // The link is read from data.url of the host's answer.
                binding.textView.setText(json.optJSONObject("data").optString("url"));
            }

            @Override
            public void onFailed(String message) {
                AppUtils.loadingDialog.dismiss();
                ToastUtils.error(PictureUrlActivity.this, message, 0, true).show();
            }
        });
    }
}
