/*
 * Turns one picked image into nine tiles and saves them. A pick first goes to AppUtils.cropImage
 * with a 1:1 aspect, and its result comes back under UCrop.REQUEST_CROP. The file at cropPath is
 * then decoded at about 1024 by 1024 and handed to a ServiceConfig, which answers through a
 * SplitCallback. On success the tiles fill the nine image views of the result card and are kept in
 * pieces. The save button writes pieces out on a worker thread, and the delete label drops them.
 */
package com.taltedex.toolbox.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import com.bilizs.SOgJCd.R;
import com.gyf.immersionbar.ImmersionBar;
import com.taltedex.toolbox.base.BaseActivity;
import com.taltedex.toolbox.databinding.ActivityPictureNineBinding;
import com.yalantis.ucrop.UCrop;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import app.core.AppUtils;
import app.core.ImageUtils;
import app.core.NineGridSplitter;
import app.core.ServiceConfig;
import toast.ToastUtils;

/**
 * 九宫格切图 (DemoActivity is its skeleton): the picked image is cropped square (AppUtils.cropImage), split into
 * nine by ServiceConfig in the background, shown as a moments-style post, and its nine pieces saved.
 */
public class PictureNineActivity extends BaseActivity<ActivityPictureNineBinding> {
    public static final int REQ_CD_IMAGE = 101;
    /**
     * Written by the pick branch of onActivityResult and read by the crop branch, so a crop result
     * must follow a pick in the same activity instance.
     */
    private String cropPath;
    /**
     * The tiles of the last successful split. This is null before any split and after the delete
     * label is tapped, and save refuses while it is null.
     */
    private List<Bitmap> pieces;

    /** What NineGridSplitter reports back to its listener. */
    public interface SplitCallback extends NineGridSplitter.NineGridListener {
        /**
         * showPieces reads the first nine bitmaps, so the list must hold at least nine.
         */
        void onSplitComplete(Bitmap source, List<Bitmap> bitmaps);

        void onSplitFailed();
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.appbarColor)
                .navigationBarColor(R.color.backgroundColor).fitsSystemWindows(true).init();
        binding.toolBar.setTitle("九宫格切图");
        setSupportActionBar(binding.toolBar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        binding.toolBar.setNavigationOnClickListener(v -> onBackPressed());
        binding.button1.setOnClickListener(v ->
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQ_CD_IMAGE));
        binding.button2.setOnClickListener(v -> save());
        binding.tvDelete.setOnClickListener(v -> {
            pieces = null;
            binding.layoutResult.setVisibility(View.GONE);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or crop comes back with another result code and changes nothing, so
        // any earlier tiles stay shown.
        if (resultCode != RESULT_OK) return;
        if (requestCode == REQ_CD_IMAGE && data != null && data.getData() != null) {
            // Only starts the square crop; the split happens when the crop comes back in the
            // branch below.
            cropPath = AppUtils.cropImage(this, ImageUtils.getPathFromUri(getApplicationContext(), data.getData()), 1, 1);
        } else if (requestCode == UCrop.REQUEST_CROP) {
            // Hides the previous result and shows the progress view until one of the callbacks
            // below answers.
            binding.layoutResult.setVisibility(View.GONE);
            binding.layoutProgress.setVisibility(View.VISIBLE);
            new ServiceConfig().setListener(new SplitCallback() {
                @Override
                public void onSplitComplete(Bitmap source, List<Bitmap> bitmaps) {
                    showPieces(bitmaps);
                }

                @Override
                public void onSplitFailed() {
                    binding.layoutProgress.setVisibility(View.GONE);
                    ToastUtils.error(PictureNineActivity.this, "切图失败", 0, true).show();
                }
            })
                    .setSourceBitmap(ImageUtils.decodeSampledBitmap(cropPath, 1024, 1024)).splitInBackground();
        }
    }

    private void showPieces(List<Bitmap> bitmaps) {
        pieces = bitmaps;
        ImageView[] views = {binding.ivImage1, binding.ivImage2, binding.ivImage3, binding.ivImage4, binding.ivImage5,
                binding.ivImage6, binding.ivImage7, binding.ivImage8, binding.ivImage9};
        // Tile i goes to view i in row order, so the list's order decides the grid. A list shorter
        // than nine makes get throw.
        for (int i = 0; i < views.length; i++) views[i].setImageBitmap(bitmaps.get(i));
        binding.tvUser.setText(getString(com.umeng.umzid.R.string.app_name));
        binding.tvContent.setText("九宫格切图");
        // The post's time line shows the current hour and minute, for example 14:05.
        binding.tvResult.setText(new SimpleDateFormat("HH:mm").format(new Date()));
        binding.layoutProgress.setVisibility(View.GONE);
        binding.layoutResult.setVisibility(View.VISIBLE);
    }

    private void save() {
        if (pieces == null) {
            ToastUtils.info(this, "请选择图片", 0, true).show();
            return;
        }
        // Takes a snapshot of the list so that tapping the delete label while the thread runs,
        // which sets pieces to null, cannot affect the files being written.
        List<Bitmap> saving = pieces;
        AppUtils.showLoading(this);
        new Thread(() -> {
            String dir = "/" + getString(com.umeng.umzid.R.string.app_name) + "/九宫格切图/";
            // Every tile shares this prefix and gets its 1-based index, giving Image-<time>-1.png
            // through Image-<time>-9.png in one folder.
            String name = "Image-" + new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss").format(new Date()) + "-";
            String[] paths = new String[saving.size()];
            for (int i = 0; i < paths.length; i++) paths[i] = AppUtils.saveBitmap(saving.get(i), dir, name + (i + 1) + ".png");
            // Asks the media scanner to index the written files so galleries can list them.
            MediaScannerConnection.scanFile(this, paths, null, null);
            runOnUiThread(() -> {
                AppUtils.loadingDialog.dismiss();
                // Success is judged by the last tile's path alone. The message names the folder
                // under ImageUtils.getRootPath(), not a single file.
                if (paths[paths.length - 1] != null) ToastUtils.success(this, "已保存到：" + ImageUtils.getRootPath() + dir, 0, true).show();
                else ToastUtils.error(this, "保存失败", 0, true).show();
            });
        }).start();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_help, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (String.valueOf(item.getTitle()).equals("帮助")) {
            AppUtils.showConfirmDialog(this, "使用帮助", "选择图片，将它裁剪成九份同等的小图块");
        }
        return super.onOptionsItemSelected(item);
    }
}
