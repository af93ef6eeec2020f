/*
 * Uploads the picked image to the image host and opens the search page for the returned link in
 * BrowserJsActivity. onPicked replaces the base behaviour entirely, so source and result stay null
 * and this screen neither shows nor saves a picture. For the same reason initTool gets no image
 * view.
 */
package com.taltedex.toolbox.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import com.taltedex.toolbox.databinding.ActivityPictureSearchBinding;

import org.json.JSONObject;

import app.core.AppUtils;
import app.core.ImageUploader;
import toast.ToastUtils;

/** 以图搜图: the picked image goes to the image host, and the search page for its link opens in the browser. */
public class PictureSearchActivity extends PictureToolActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPictureSearchBinding binding = ActivityPictureSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initTool(binding.toolBar, "以图搜图", "选择一张图片，在网上搜索与它相似的图片", "以图搜图", null);
        binding.fab.setOnClickListener(v -> pick(REQ_CD_IMAGE));
    }

    @Override
    protected void onPicked(int requestCode, String path, Bitmap bitmap) {
        AppUtils.showLoading(this);
        ImageUploader.upload("https://img.example/api/upload", path, new ImageUploader.Listener() {
            @Override
            public void onUploaded(JSONObject json) {
                AppUtils.loadingDialog.dismiss();
                // The host nests the link as data.url. It is URL-encoded because it travels as the
                // url query parameter of the search address.
                String url = json.optJSONObject("data").optString("url");
                // The search address is passed under the extra key 网址.
                startActivity(new Intent(PictureSearchActivity.this, BrowserJsActivity.class)
                        .putExtra("网址", "https://search.example/search?url=" + Uri.encode(url)));
            }

            @Override
            public void onFailed(String message) {
                AppUtils.loadingDialog.dismiss();
                ToastUtils.error(PictureSearchActivity.this, message, 0, true).show();
            }
        });
    }
}
