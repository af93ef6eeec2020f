/*
 * Lets the user paste a short-video share link, sends it to a remote parsing API, and shows the
 * result in an embedded web view with buttons that copy or save the cover image and the video.
 * initActivity styles the bars and toolbar, builds the web view with no page, and wires the input
 * field and the floating button, so all later work happens inside those listeners. A button press
 * sends a GET request. Its callback turns the JSON reply into a map and, when that map has a
 * "data" entry, loads its "url" into the shared web view and rebinds four buttons to that entry.
 * The loading dialog held by AppUtils is shown before a request or a cover download and is
 * dismissed in the callbacks that end them.
 */
package com.taltedex.toolbox.activity;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.taltedex.toolbox.base.BaseActivity;
import com.taltedex.toolbox.databinding.ActivityShortVideoBinding;
import com.just.agentweb.AgentWeb;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;

import json.GsonHelper;
import com.google.gson.JsonParseException;

import com.google.gson.reflect.TypeToken;

import util.UrlEncoder;
import app.core.AppUtils;



import toast.ToastUtils;

import okhttp3.Call;

/**
 * The generic argument ties the activity to its view binding, which BaseActivity exposes as the
 * binding field used throughout.
 */
public class ShortVideoActivity extends BaseActivity<ActivityShortVideoBinding> {
    /**
     * Created once in initActivity and reused by every later response to load a new page. A
     * response arriving before initActivity has run would find it null.
     */
    private AgentWeb mAgentWeb;

    /**
     * Runs the whole setup. Nothing here fetches data; requests start only from the floating
     * button's listener.
     */
    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        // The bar colours come from the resources of the com.bilizs.toolbox package rather than
        // this activity's own package.
        immersionBar.statusBarColor(com.bilizs.toolbox.R.color.appbarColor);
        immersionBar.navigationBarColor(com.bilizs.toolbox.R.color.backgroundColor);
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();
        binding.toolBar.setTitle("短视频去水印");
        setSupportActionBar(binding.toolBar);
        // requireNonNull turns a missing action bar into an immediate exception. After
        // setSupportActionBar the bar is present, so the next line can call getSupportActionBar
        // without the check.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        binding.toolBar.setNavigationOnClickListener(view -> onBackPressed());
        // The web view fills binding.web (-1 is MATCH_PARENT for both sides) and starts with no
        // page because go gets null. A page appears only when a successful response calls loadUrl.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.web, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(Color.parseColor("#5187f4"))
                .createAgentWeb()
                .ready()
                .go(null);
        mAgentWeb.getWebCreator().getWebView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The end icon replaces whatever is in the field with the current clipboard text, so a
        // copied share link can be pasted with one tap.
        binding.textInputLayout.setEndIconOnClickListener(
                view -> binding.textInputEditText.setText(AppUtils.getClipboardText(this)));
        binding.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Clearing the error before any edit means the "enter a link" error set by the
                // floating button disappears as soon as the user types or pastes.
                binding.textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.fab.setOnClickListener(view -> {
            // TextUtils.isEmpty is true for both null and zero-length text. A field holding only
            // spaces is not empty and is still sent to the API.
            if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
                binding.textInputLayout.setError("请输入作品链接");
                binding.textInputLayout.setErrorEnabled(true);
            } else {
                // Shown before the request. onError and onResponse both dismiss it as their first
                // step, so the dialog closes whether the call fails or returns.
                AppUtils.showLoading(this);
                // The field text goes through UrlEncoder.encode before being appended as the url
                // query value. The default WebView user agent is sent as the User-Agent header.
                OkHttpUtils.get()
                        .url("https://apis.jxcxin.cn/api/video?url=" + UrlEncoder.encode(String.valueOf(binding.textInputEditText.getText())))
                        .addHeader("Charset", "UTF-8")
                        .addHeader("User-Agent", WebSettings.getDefaultUserAgent(this))
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                // A failed call only closes the dialog; the input and any earlier
                                // result stay on screen.
                                AppUtils.loadingDialog.dismiss();
                            }

                            @Override
                            @SuppressLint("SimpleDateFormat")
                            public void onResponse(String response, int id) {
                                AppUtils.loadingDialog.dismiss();
                                try {
                                    // The whole reply is read as a map of top-level keys. Only
                                    // JsonParseException is caught below, so other failures from
                                    // this parse are not handled here.
                                    HashMap<String, Object> stringObjectHashMap = new GsonHelper().fromJson(response, new TypeToken<HashMap<String, Object>>() {
                                    }.getType());
                                    if (stringObjectHashMap.containsKey("data")) {
                                        // The "data" value is serialised back to JSON text and
                                        // parsed again so that it becomes a HashMap<String,
                                        // Object> of its own, whatever map type the first parse
                                        // produced for it.
                                        HashMap<String, Object> data = new GsonHelper()
                                                .fromJson(new GsonHelper().toJson(stringObjectHashMap.get("data")),
                                                        new TypeToken<HashMap<String, Object>>() {
                                                        }.getType());
                                        // Animates the three views that become visible next, so
                                        // the result area appears smoothly instead of jumping in.
                                        TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                                        binding.web.setVisibility(View.VISIBLE);
                                        binding.linear1.setVisibility(View.VISIBLE);
                                        binding.linear2.setVisibility(View.VISIBLE);
                                        // String.valueOf turns a missing "url" key into the text
                                        // "null", and trim removes surrounding whitespace from the
                                        // returned address.
                                        mAgentWeb.getWebCreator().getWebView().loadUrl(String.valueOf(data.get("url")).trim());

                                        // The listeners are set again on every successful
                                        // response. Each lambda captures this response's data map,
                                        // so the buttons always act on the latest result.
                                        binding.button1.setOnClickListener(v -> {
                                            copyCover(data, v);
                                        });
                                        binding.button2.setOnClickListener(v -> {
                                            copyUrl(data, v);
                                        });
                                        binding.button3.setOnClickListener(v -> {
                                            saveCover(data);
                                        });
                                        binding.button4.setOnClickListener(v -> {
                                            saveVideo(data);
                                        });
                                    } else {
                                        // A reply that parses but has no "data" key gets the same
                                        // failure toast as unparsable JSON.
                                        ToastUtils.error(context, "解析失败", Toast.LENGTH_SHORT, true).show();
                                    }
                                } catch (JsonParseException e) {
                                    e.printStackTrace();
                                    ToastUtils.error(context, "解析失败", Toast.LENGTH_SHORT, true).show();
                                }
                            }

                            // Puts the "cover" value on the clipboard as plain text. The clipboard
                            // service is taken from the clicked view's context. Any exception,
                            // including a missing service, is printed and no toast is shown.
                            public static void copyCover(HashMap<String, Object> data, View v) {
                                try {
                                    ClipboardManager cmb = (ClipboardManager) v
                                            .getContext()
                                            .getSystemService(Context.CLIPBOARD_SERVICE);
                                    ClipData clip = ClipData
                                            .newPlainText("clipboard", String.valueOf(data
                                                    .get("cover")));
                                    cmb.setPrimaryClip(clip);
                                    ToastUtils.success(v.getContext(), "复制成功", Toast.LENGTH_SHORT, true).show();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            // Same steps as copyCover, but copies the "url" value. A missing key
                            // is copied as the text "null".
                            public static void copyUrl(HashMap<String, Object> data, View v) {
                                try {
                                    ClipboardManager cmb = (ClipboardManager) v
                                            .getContext()
                                            .getSystemService(Context.CLIPBOARD_SERVICE);
                                    ClipData clip = ClipData
                                            .newPlainText("clipboard", String.valueOf(data
                                                            .get("url")));
                                    cmb.setPrimaryClip(clip);
                                    ToastUtils.success(v.getContext(), "复制成功", Toast.LENGTH_SHORT, true).show();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            // Glide downloads the cover as a Bitmap and its callbacks decide the
                            // outcome: success starts the background save, and failure closes the
                            // dialog opened on the next line.
                            private void saveCover(HashMap<String, Object> data)
                            {
                                try {
                                    AppUtils.showLoading(ShortVideoActivity.this.context);
                                    Glide.with(ShortVideoActivity.this.context).asBitmap()
                                            .load(String.valueOf(data.get("cover"))).into(
                                                    new SimpleTarget<Bitmap>() {
                                                        @Override
                                                        public void onResourceReady(@NonNull Bitmap bitmap,
                                                                                    @Nullable Transition<? super Bitmap> transition) {
                                                            // Called on the main thread with the decoded image;
                                                            // the file write is handed off so it does not block
                                                            // the UI.
                                                            saveBitmap(bitmap);
                                                        }

                                                        @Override
                                                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                                            super.onLoadFailed(errorDrawable);
                                                            // Without this dismissal a cover that fails to load
                                                            // would leave the loading dialog open.
                                                            AppUtils.loadingDialog.dismiss();
                                                        }

                                                        public void saveBitmap(@NonNull Bitmap bitmap) {
                                                            // 在子线程中执行耗时操作
                                                            new Thread(() -> saveImage(bitmap)).start();
                                                        }

                                                        // Runs on the background thread. AppUtils.saveBitmap
                                                        // returns the written path, or null when saving
                                                        // failed, and every later step branches on that
                                                        // value.
                                                        private void saveImage(Bitmap bitmap) {
                                                            Context context = ShortVideoActivity.this.context;
                                                            // The file name carries the date and the time of
                                                            // day, for example Image-2024-03-01-14-05-09.png,
                                                            // so only saves in the same second get the same
                                                            // name.
                                                            String file = AppUtils.saveBitmap(bitmap, "/"+ ShortVideoActivity.this.getString(com.umeng.umzid.R.string.app_name) + "/短视频去水印/作品封面/",
                                                                    "Image-" + new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss").format(new Date()) + ".png");

                                                            if (file != null) {
                                                                // The scanner's completion callback receives the
                                                                // content URI of the new file, or null if scanning
                                                                // failed. That callback is where the dialog is
                                                                // closed on the success path.
                                                                MediaScannerConnection.scanFile(ShortVideoActivity.this.context, new String[]{file}, null,
                                                                        (path, uri) -> scanMedia(uri));
                                                            } else {
                                                                AppUtils.loadingDialog.dismiss();
                                                            }
                                                            // The success toast must run on the main thread, so
                                                            // it goes through runOnUiThread on the activity. It
                                                            // is shown only when a path came back.
                                                            if (file != null) ((Activity)ShortVideoActivity.this.context).runOnUiThread(() -> showSavedToast(file));
                                                        }

                                                        // Broadcasts the scanned URI as a media-scan request
                                                        // so gallery apps pick up the new image, then closes
                                                        // the loading dialog opened in saveCover.
                                                        private void scanMedia(Uri uri) {
                                                            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                                            mediaScanIntent.setData(uri);
                                                            ShortVideoActivity.this.context.sendBroadcast(mediaScanIntent);
                                                            AppUtils.loadingDialog.dismiss();
                                                        }

                                                        // Shows the saved file's full path so the user can
                                                        // find the image.
                                                        private void showSavedToast(String file) {
                                                            ToastUtils.success(ShortVideoActivity.this.context, "已保存到：" + file, Toast.LENGTH_SHORT, true).show();
                                                        }
                                                    }
                                            );
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            // The download dialog shows the target folder as text, and the same
                            // folder is passed as the download location. The file is named
                            // Video-yyyy-MM-dd-HH-mm-ss.mp4 from the current date and time.
                            private void saveVideo(HashMap<String, Object> data)
                            {
                                try {
                                    // The arguments are: dialog title, the folder text shown to
                                    // the user, the video address from "url", the folder passed to
                                    // the download, and the file name. Any exception thrown while
                                    // opening the dialog is only printed.
                                    AppUtils.showDownloadDialog(ShortVideoActivity.this.context, "保存视频",
                                            "视频保存路径：手机储存/"+ ShortVideoActivity.this.getString(com.umeng.umzid.R.string.app_name) + "/短视频解析/无水印视频/",
                                            String.valueOf(data.get("url")), "/"+ ShortVideoActivity.this.getString(com.umeng.umzid.R.string.app_name)  + "/短视频解析/无水印视频/", "Video-" + new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss").format(new Date()) + ".mp4");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
            }
        });
    }
}
