/*
 * Sets up the drawing screen. The clear button empties the drawing view. The save button writes
 * the view's bitmap as a timestamped PNG under the app-named folder, then asks the media scanner
 * to index it. Saving first checks the all-files storage permission and, if it is missing, only
 * shows the permission dialog.
 */
package com.taltedex.toolbox.activity;

import android.media.MediaScannerConnection;
import android.os.Bundle;

import com.bilizs.toolbox.R;
import com.gyf.immersionbar.ImmersionBar;
import com.taltedex.toolbox.base.BaseActivity;
import com.taltedex.toolbox.databinding.ActivityDrawBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

import app.core.AppConfig;
import app.core.AppUtils;
import permission.PermissionRequester;
import toast.ToastUtils;

/** Drawing board: draw with a finger, clear the page, save it as a PNG in the app's folder. */
public class DrawActivity extends BaseActivity<ActivityDrawBinding> {
    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar bar = ImmersionBar.with(this);
        bar.statusBarDarkFont(true);
        bar.statusBarColor(R.color.appbarColor);
        bar.navigationBarColor(R.color.backgroundColor);
        bar.fitsSystemWindows(true);
        bar.init();
        binding.toolBar.setTitle("简易画板");
        setSupportActionBar(binding.toolBar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        binding.toolBar.setNavigationOnClickListener(v -> onBackPressed());
        binding.clear.setOnClickListener(v -> binding.draw.clear());
        binding.save.setOnClickListener(v -> {
            // Without the permission nothing is written; the dialog is the only response.
            if (!PermissionRequester.isGranted(this, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
                AppConfig.showPermissionDialog(this);
                return;
            }
            // The write runs on the main thread; a null path is treated as a failed save.
            String path = AppUtils.saveBitmap(binding.draw.getBitmap(), "/" + getString(com.umeng.umzid.R.string.app_name) + "/简易画板/",
                    "Image-" + new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss").format(new Date()) + ".png");
            if (path == null) {
                ToastUtils.error(this, "保存失败", 0, true).show();
                return;
            }
            // Scanning makes the new image show up in gallery apps without waiting for a media
            // rescan.
            MediaScannerConnection.scanFile(this, new String[]{path}, null, null);
            ToastUtils.success(this, "已保存到：" + path, 0, true).show();
        });
    }
}
