/*
 * Base for single-image tools. A subclass calls initTool from onCreate and wires its buttons to
 * pick and save. It overrides render for a computed result, or onPicked for other handling.
 * onActivityResult decodes the picked image and passes it to onPicked, whose default keeps it in
 * source and calls refresh. refresh shows render's bitmap and stores it in result, and save writes
 * result on a worker thread.
 */
package com.taltedex.toolbox.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bilizs.SOgJCd.R;
import com.gyf.immersionbar.ImmersionBar;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.core.AppUtils;
import app.core.ImageUtils;
import toast.ToastUtils;

/**
 * What the picture tools written after PictureBlurActivity share: its toolbar and help menu, the image picker (the
 * first picked image, decoded at about 1024 by 1024), and saving the result under
 * "<root>/<app_name>/<folder>/Image-yyyy-MM-dd-HH-mm-ss.png" with a media scan, as PictureBlurActivity does.
 */
public abstract class PictureToolActivity extends AppCompatActivity {
    public static final int REQ_CD_IMAGE = 101;
    protected Bitmap source;
    protected String sourcePath;
    /**
     * The bitmap last shown. save works only from this field, so a screen's output must go through
     * show to be saved.
     */
    protected Bitmap result;
    private ImageView img;
    private String folder;
    private String help;

    /**
     * Must run before the help menu, show or save are used, since they read the help, img and
     * folder set here. img may be null only on screens that never call show.
     */
    protected void initTool(Toolbar toolBar, String title, String help, String folder, ImageView img) {
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.appbarColor)
                .navigationBarColor(R.color.backgroundColor).fitsSystemWindows(true).init();
        toolBar.setTitle(title);
        setSupportActionBar(toolBar);
        // Not null here, because setSupportActionBar has just installed the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolBar.setNavigationOnClickListener(v -> onBackPressed());
        this.help = help;
        this.folder = folder;
        this.img = img;
    }

    protected void pick(int requestCode) {
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), requestCode);
    }

    /** The picked image: kept as the source and rendered, unless a screen does more with it. */
    protected void onPicked(int requestCode, String path, Bitmap bitmap) {
        sourcePath = path;
        source = bitmap;
        refresh();
    }

    /** The result computed from source; by default the source itself. */
    protected Bitmap render() {
        return source;
    }

    protected void refresh() {
        // Does nothing until a picture has been picked.
        if (source != null) show(render());
    }

    protected void show(Bitmap bitmap) {
        result = bitmap;
        img.setVisibility(View.VISIBLE);
        img.setImageBitmap(bitmap);
    }

    /** Writes the result into dir (under the root) as name and returns its path, or null. */
    protected String write(String dir, String name) {
        // .png is appended here. The path from AppUtils.saveBitmap, or null, is what save checks.
        return AppUtils.saveBitmap(result, dir, name + ".png");
    }

    protected void save() {
        if (result == null) {
            ToastUtils.info(this, "请选择图片", 0, true).show();
            return;
        }
        AppUtils.showLoading(this);
        // Writing runs off the main thread, and the toast is posted back with runOnUiThread.
        new Thread(() -> {
            String path = write("/" + getString(com.umeng.umzid.R.string.app_name) + "/" + folder + "/",
                    "Image-" + new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss").format(new Date()));
            if (path != null) {
                // When the file was written, the loading dialog closes from the scan callback;
                // otherwise it closes right away in the branch below.
                MediaScannerConnection.scanFile(this, new String[]{path}, null, (p, uri) -> {
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE).setData(uri));
                    AppUtils.loadingDialog.dismiss();
                });
            } else {
                AppUtils.loadingDialog.dismiss();
            }
            runOnUiThread(() -> {
                if (path != null) ToastUtils.success(this, "已保存到：" + path, 0, true).show();
                else ToastUtils.error(this, "保存失败", 0, true).show();
            });
        }).start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code is accepted and forwarded, so subclasses tell their picks apart in
        // onPicked.
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            String path = ImageUtils.getPathFromUri(getApplicationContext(), data.getData());
            // An unresolvable path or a failed decode shows an error, and onPicked is not called.
            Bitmap bitmap = path == null ? null : ImageUtils.decodeSampledBitmap(path, 1024, 1024);
            if (bitmap == null) ToastUtils.error(this, "图片读取失败", 0, true).show();
            else onPicked(requestCode, path, bitmap);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_help, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (String.valueOf(item.getTitle()).equals("帮助")) AppUtils.showConfirmDialog(this, "使用帮助", help);
        return super.onOptionsItemSelected(item);
    }
}
