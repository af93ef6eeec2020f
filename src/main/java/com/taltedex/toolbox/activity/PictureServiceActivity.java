/*
 * Base for screens that send the picked image to an outside service and show the picture it
 * answers with. A subclass calls initService from its setup, giving the endpoint and the views.
 * onPicked uploads the file, loads the returned url with Glide and, once the bitmap arrives, shows
 * it through the base class so save can write it. card holds the image, and card1 holds the link,
 * which stays hidden until a result is ready.
 */
package com.taltedex.toolbox.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import org.json.JSONObject;

import app.core.AppUtils;
import app.core.ImageUploader;
import toast.ToastUtils;

/**
 * 黑白图上色 and 图片清晰度提升: the picked image goes to an outside service; the picture it answers with is shown
 * (its address in lj) and can be saved.
 */
public abstract class PictureServiceActivity extends PictureToolActivity {
    private String api;
    private View card;
    private View card1;
    private TextView lj;

    protected void initService(Toolbar toolBar, String title, String help, String api, ImageView imageview1,
                               View card, View card1, TextView lj, View button1, View button2) {
        // The title is also used as the save folder name.
        initTool(toolBar, title, help, title, imageview1);
        this.api = api;
        this.card = card;
        this.card1 = card1;
        this.lj = lj;
        button1.setOnClickListener(v -> pick(REQ_CD_IMAGE));
        button2.setOnClickListener(v -> save());
    }

    @Override
    protected void onPicked(int requestCode, String path, Bitmap bitmap) {
        card.setVisibility(View.VISIBLE);
        card1.setVisibility(View.GONE);
        // With result cleared, a save tapped while the request runs reports that no picture is
        // chosen instead of saving the previous answer.
        result = null;
        AppUtils.showLoading(this);
        ImageUploader.upload(api, path, new ImageUploader.Listener() {
            @Override
            public void onUploaded(JSONObject json) {
                // Unlike the image host, this service puts url at the top level of its JSON.
                String url = json.optString("url");
                Glide.with(PictureServiceActivity.this).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        AppUtils.loadingDialog.dismiss();
                        show(resource);
                        lj.setText(url);
                        card1.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // A failed download takes the same path as a failed upload: the loading
                        // dialog closes and the message is shown as a toast.
                        onFailed("图片加载失败");
                    }
                });
            }

            @Override
            public void onFailed(String message) {
                AppUtils.loadingDialog.dismiss();
                ToastUtils.error(PictureServiceActivity.this, message, 0, true).show();
            }
        });
    }
}
