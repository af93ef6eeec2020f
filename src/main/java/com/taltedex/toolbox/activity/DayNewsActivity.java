/*
 * Shows a daily news digest fetched over HTTP, and lets the user save its full-size image to the
 * device. onCreate skips the request when a VPN is connected. Otherwise it shows the shared
 * loading dialog and, on success, unwraps the response's "data" object into the map field. From
 * that map it fills the header image, title, date, "weiyu" text and the joined news list. The
 * "保存图片" menu item then reads the "image" URL from the same map, loads the bitmap with Glide and
 * writes it to a file on a worker thread. After saving it triggers a media scan and dismisses the
 * loading dialog.
 */
package com.taltedex.toolbox.activity;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.bilizs.toolbox.R;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.taltedex.toolbox.databinding.ActivityDayNewsBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;

import json.GsonHelper;
import com.google.gson.JsonParseException;

import com.google.gson.reflect.TypeToken;

import app.core.AppUtils;
import app.core.HttpRequester;

import toast.ToastUtils;

public class DayNewsActivity extends AppCompatActivity {
    private ActivityDayNewsBinding binding;
    /**
     * Holds the parsed "data" object after a successful request. The save action reads "image"
     * from it, so saving only has a URL once the request has succeeded.
     */
    private HashMap<String, Object> map = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDayNewsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        //沉浸式状态栏、导航栏
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.appbarColor)
                .navigationBarColor(R.color.backgroundColor)
                .fitsSystemWindows(true)
                .init();

        binding.toolBar.setTitle("每日60秒早报");
        setSupportActionBar(binding.toolBar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);  // 显示返回按钮
        getSupportActionBar().setHomeButtonEnabled(true); // 允许点击
        binding.toolBar.setNavigationOnClickListener(v -> onBackPressed());

        //获取每日早报
        if(AppUtils.isVpnConnected()){return;}
        AppUtils.showLoading(this);

        new HttpRequester(this).request("GET", "http://api.example/daily/getMiniNews", "", new HttpRequester.RequestListener() {
            @Override
            public void onSuccess(String tag, String response, HashMap<String, Object> responseHeaders) {
                // The loading dialog is closed before parsing, so it also goes away when parsing
                // fails.
                AppUtils.loadingDialog.dismiss();
                try {
                    // Two passes: first the whole response becomes a map. Then its "data" entry is
                    // serialised back to JSON and parsed again, so map ends up holding the inner
                    // fields such as "date", "news" and "image".
                    map = new GsonHelper().fromJson(response, new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    map = new GsonHelper().fromJson(new GsonHelper().toJson(map.get("data")), new TypeToken<HashMap<String, Object>>() {
                    }.getType());

                    // This animates the layout change as the text views below are filled.
                    TransitionManager.beginDelayedTransition(binding.getRoot(),new AutoTransition());
                    Glide.with(DayNewsActivity.this).asBitmap().load(map.get("head_image")).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            showImage(resource);
                        }

                        public void showImage(@NonNull Bitmap resource) {
                            TransitionManager.beginDelayedTransition(binding.getRoot(),new AutoTransition());
                            binding.img.setImageBitmap(resource);
                            // The image is shown at a fixed height of 100dp, converted to pixels.
                            binding.img.getLayoutParams().height = AppUtils.dpToPx(DayNewsActivity.this,100.0f);
                        }
                    });
                    binding.title.setText("每天60秒读懂世界");
                    // A JSON string arrives from Gson as a String, which is why the value can be
                    // cast to CharSequence.
                    binding.date.setText((CharSequence) map.get("date"));
                    binding.weiyu.setText((CharSequence) map.get("weiyu"));

                    // The "news" entry goes through the same serialise-and-parse round trip to
                    // become a list of strings. Each item is then followed by a blank line,
                    // including the last one.
                    ArrayList<String> arrayList = new GsonHelper().fromJson(new GsonHelper().toJson(map.get("news")), new TypeToken<ArrayList<String>>() {
                    }.getType());
                    String[] array = arrayList.toArray(new String[0]);

                    StringBuilder builder = new StringBuilder();
                    for (String s : array) {builder.append(s).append("\n\n");}
                    binding.news.setText(builder.toString());
                } catch (JsonParseException e) {
                    e.printStackTrace();
                    ToastUtils.error(DayNewsActivity.this, "解析失败", 0, true).show();
                }
            }

            @Override
            public void onFailure(String tag, String message) {
                // A failed request only closes the dialog, so the user sees empty views and no
                // message.
                AppUtils.loadingDialog.dismiss();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_day_news, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Menu items are told apart by their title text; both checks run on every selection.
        String title = (String) item.getTitle();

        if(title.equals("帮助")){
            AppUtils.showConfirmDialog(this,"使用帮助","点击右上角图片按钮，可以将每日早报图片保存到本地相册");
        }

        if(title.equals("保存图片")){
            try{
                AppUtils.showLoading(this);
                // The loading dialog opened here is closed in one of three places: on a load
                // failure, when saving returns null, or after the media scan completes.
                Glide.with(this).asBitmap().load(map.get("image")).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        saveInBackground(resource);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        AppUtils.loadingDialog.dismiss();
                        ToastUtils.error(DayNewsActivity.this, "图片加载失败", 0, true).show();
                    }

                    public void saveInBackground(@NonNull Bitmap resource) {
                        //在子线程中保存图片
                        new Thread(() -> saveToFile(resource)).start();
                    }

                    private void saveToFile(Bitmap resource){
                        //获取当前时间
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
                        String time = simpleDateFormat.format(new Date());

                        //保存图片
                        String saveFile = AppUtils.saveBitmap(resource, "/" + getString(com.umeng.umzid.R.string.app_name)+"/每日早报/","Image-" + time + ".png");

                        //刷新相册
                        if (saveFile != null) {
                            // The scan callback passes the new file's content URI on to
                            // notifyGallery, which also closes the dialog.
                            MediaScannerConnection.scanFile(DayNewsActivity.this, new String[]{saveFile}, null, (path, uri) -> notifyGallery(uri));
                        }else{
                            // On failure the dialog is closed directly and no toast is shown.
                            AppUtils.loadingDialog.dismiss();
                        }
                        //通知主线程显示Toast
                        if (saveFile != null) {
                            // saveToFile runs on the worker thread, so the toast has to be posted
                            // back to the UI thread.
                            runOnUiThread(()->showSavedToast(saveFile));
                        }
                    }

                    private void notifyGallery(Uri uri){
                        // This broadcasts the scanned URI so gallery apps pick up the new image.
                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        intent.setData(uri);
                        sendBroadcast(intent);

                        AppUtils.loadingDialog.dismiss();
                    }

                    private void showSavedToast(String saveFile){
                        ToastUtils.makeText(DayNewsActivity.this, "已保存到：" + saveFile, 0, true).show();
                    }
                });
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return super.onOptionsItemSelected(item);
    }
}
