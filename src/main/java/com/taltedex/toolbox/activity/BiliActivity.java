/*
 * Fetches a video's title and cover address from the server, shows them, and saves the cover image
 * to storage. The fab sends the input and passes the answer to showCover, which stores the cover
 * address in the cover field. The save button's saveCover then loads that same address as a
 * bitmap, so the two steps share only that field. Every request and load opens a loading dialog,
 * and each of its callbacks dismisses it.
 */
package com.taltedex.toolbox.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.bilizs.SOgJCd.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.taltedex.toolbox.base.BaseActivity;
import com.taltedex.toolbox.databinding.ActivityBiliBinding;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import app.core.AppUtils;
import json.GsonHelper;
import util.UrlEncoder;
import okhttp3.Call;
import toast.ToastUtils;

/**
 * B站封面提取: sends the pasted link or BV id to the app's server
 * ({"data":{title, cover}}), shows the cover and saves it as a PNG.
 */
public class BiliActivity extends BaseActivity<ActivityBiliBinding> {
    /**
     * Holds the cover address from the last successful parse; saveCover reads it, so it stays
     * whatever was last shown.
     */
    private String cover;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.statusBarColor(R.color.appbarColor);
        immersionBar.navigationBarColor(R.color.backgroundColor);
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();
        binding.toolBar.setTitle("B站封面提取");
        setSupportActionBar(binding.toolBar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        binding.toolBar.setNavigationOnClickListener(v -> onBackPressed());
        // Pure scroll mode keeps the layout's over-scroll bounce without pull-to-refresh or
        // load-more.
        binding.root.setEnablePureScrollMode(true);
        // The end icon fills the field with the clipboard text.
        binding.textInputLayout.setEndIconOnClickListener(v -> binding.textInputEditText.setText(AppUtils.getClipboardText(this)));
        binding.fab.setOnClickListener(v -> {
            if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
                binding.textInputLayout.setError("请输入视频链接");
                return;
            }
            // Turning the error off clears the message left by an earlier empty submit.
            binding.textInputLayout.setErrorEnabled(false);
            AppUtils.showLoading(this);
            OkHttpUtils.get()
                    .url("https://api.example/api/bili.php?url=" + UrlEncoder.encode(String.valueOf(binding.textInputEditText.getText())))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            AppUtils.loadingDialog.dismiss();
                            ToastUtils.error(context, "网络错误", Toast.LENGTH_SHORT, true).show();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            AppUtils.loadingDialog.dismiss();
                            // The dialog is closed before parsing, so it goes away whether or not
                            // parsing succeeds.
                            showCover(response);
                        }
                    });
        });
        binding.button3.setOnClickListener(v -> saveCover());
    }

    private void showCover(String response) {
        try {
            HashMap<String, Object> map = new GsonHelper().fromJson(response, new TypeToken<HashMap<String, Object>>() {
            }.getType());
            // Gson maps a JSON object to a Map, so any other data shape, or a missing field, is
            // reported as a parse failure.
            if (!(map.get("data") instanceof Map)) {
                ToastUtils.error(this, "解析失败", Toast.LENGTH_SHORT, true).show();
                return;
            }
            Map<?, ?> data = (Map<?, ?>) map.get("data");
            // A missing cover field becomes the string "null" through String.valueOf.
            cover = String.valueOf(data.get("cover"));
            // Animates the card's appearance and the subtitle change as one layout transition.
            TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
            binding.card.setVisibility(View.VISIBLE);
            binding.toolBar.setSubtitle(String.valueOf(data.get("title")));
            Glide.with(this).load(cover).centerCrop().into(binding.imageView);
        } catch (JsonParseException e) {
            e.printStackTrace();
            ToastUtils.error(this, "解析失败", Toast.LENGTH_SHORT, true).show();
        }
    }

    private void saveCover() {
        AppUtils.showLoading(this);
        // Loads the stored address again as a Bitmap instead of taking the image shown in the
        // card.
        Glide.with(this).asBitmap().load(cover).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                // The file write runs off the main thread; the result is shown back on it.
                new Thread(() -> {
                    // A null path is treated as a failed save. The name carries a timestamp to the
                    // second and goes under the app-named folder.
                    String file = AppUtils.saveBitmap(bitmap, "/" + getString(com.umeng.umzid.R.string.app_name) + "/B站封面/",
                            "Image-" + new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss").format(new Date()) + ".png");
                    runOnUiThread(() -> {
                        AppUtils.loadingDialog.dismiss();
                        if (file == null) {
                            ToastUtils.error(context, "保存失败", Toast.LENGTH_SHORT, true).show();
                        } else {
                            ToastUtils.success(context, "已保存到：" + file, Toast.LENGTH_SHORT, true).show();
                        }
                    });
                }).start();
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                AppUtils.loadingDialog.dismiss();
                ToastUtils.error(context, "保存失败", Toast.LENGTH_SHORT, true).show();
            }
        });
    }
}
