/*
 * Lets the user pick an image, shows a blurred copy whose radius comes from a discrete seek bar,
 * and saves that blurred copy as a PNG. The picked image is decoded once into the bitmap field.
 * The result handler and the seek bar both blur from that field asynchronously into the image
 * view, so a new radius replaces the old blur rather than stacking on top of it. The save button
 * writes whatever the image view currently shows on a background thread into a fixed folder, then
 * has the media scanner index the file.
 */
package com.taltedex.toolbox.activity;

import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.bilizs.app.R;
import com.gyf.immersionbar.ImmersionBar;
import com.taltedex.toolbox.databinding.ActivityPictureBlurBinding;

import java.util.ArrayList;

import app.core.ImageUtils;
import app.core.AppUtils;

import toast.ToastUtils;

import jp.wasabeef.blurry.Blurry;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class PictureBlurActivity extends AppCompatActivity {
    private ActivityPictureBlurBinding binding;
    /**
     * Request code that routes the picker result to its branch in onActivityResult.
     */
    public final int REQ_CD_IMAGE = 101;
    /**
     * Picker intent, set up in onCreate to accept images and allow several; only the first pick is
     * used.
     */
    private Intent image = new Intent(Intent.ACTION_GET_CONTENT);
    /**
     * Unblurred, downsampled source image; null until a pick succeeds, which gates both saving and
     * re-blurring.
     */
    private Bitmap bitmap = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPictureBlurBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.statusBarColor(R.color.appbarColor);
        immersionBar.navigationBarColor(R.color.backgroundColor);
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();
        binding.toolBar.setTitle("毛玻璃图片生成");
        setSupportActionBar(binding.toolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // The toolbar's back arrow behaves like the system back action.
        binding.toolBar.setNavigationOnClickListener(_v -> onBackPressed());

        image.setType("image/*");
        image.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);

        // The picker result comes back through onActivityResult with REQ_CD_IMAGE.
        binding.button1.setOnClickListener(_v -> startActivityForResult(image, REQ_CD_IMAGE));
        binding.button2.setOnClickListener(view -> {
            // A null bitmap means nothing has been picked yet, so there is no blurred image to
            // save.
            if (bitmap == null) {
                ToastUtils.info(PictureBlurActivity.this, "请选择图片", 0, true).show();
            } else {
                AppUtils.showLoading(this);
                new Thread(() -> {
                    // Reads the bitmap back from the image view, so the saved file is the blurred
                    // output and not the source; the cast expects the view to hold a
                    // BitmapDrawable.
                    String fileName = AppUtils
                            .saveBitmap(((BitmapDrawable) binding.img.getDrawable()).getBitmap(), "/" + getString(com.umeng.umzid.R.string.app_name) + "/毛玻璃图片/",
                                    "Image-" + new java.text.SimpleDateFormat("yyyy-MM-dd-HH-mm-ss").format(new java.util.Date()) + ".png");
                    if (fileName != null) {
                        // The loading dialog closes in the scan callback, or straight away when
                        // saveBitmap returned null.
                        MediaScannerConnection.scanFile(this, new String[]{fileName}, null, (path, uri) -> {
                            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            intent.setData(uri);
                            sendBroadcast(intent);
                            AppUtils.loadingDialog.dismiss();
                        });
                    } else {
                        AppUtils.loadingDialog.dismiss();
                    }
                    // Shown only when the save succeeded.
                    if (fileName != null) {
                        runOnUiThread(() -> ToastUtils.success(this, "已保存到：" + fileName, 0, true).show());
                    }
                }).start();
            }
        });

        // Only the end of a drag triggers work; progress changes during the drag are ignored, so
        // the blur is not recomputed at every step.
        binding.seekbar1.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
                // Re-blur the picked image with the radius chosen on the seek bar
                if (bitmap != null) {
                    Blurry.Composer builder = Blurry.with(PictureBlurActivity.this);
                    // The seek bar's current value is the blur radius, so progress 25 blurs with
                    // radius 25.
                    builder.radius(binding.seekbar1.getProgress());
                    builder.async();
                    builder.from(bitmap).into(binding.img);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
        super.onActivityResult(_requestCode, _resultCode, _data);
        switch (_requestCode) {
            case REQ_CD_IMAGE:
                if (_resultCode == RESULT_OK) {
                    ArrayList<String> _filePath = new ArrayList<>();
                    if (_data != null) {
                        if (_data.getClipData() != null) {
                            // Several picks arrive in ClipData and a single one in getData; both
                            // are converted to file paths.
                            for (int _index = 0; _index < _data.getClipData().getItemCount(); _index++) {
                                ClipData.Item _item = _data.getClipData().getItemAt(_index);
                                _filePath.add(ImageUtils.getPathFromUri(getApplicationContext(), _item.getUri()));
                            }
                        } else {
                            _filePath.add(ImageUtils.getPathFromUri(getApplicationContext(), _data.getData()));
                        }
                        // Animates the image view as it becomes visible.
                        TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                        binding.img.setVisibility(View.VISIBLE);
                        // Only the first path is decoded, with 1024 by 1024 passed as the
                        // requested size; the blur below then uses the seek bar's current radius.
                        bitmap = ImageUtils.decodeSampledBitmap(_filePath.get(0), 1024, 1024);
                        Blurry.Composer builder = Blurry.with(this);
                        builder.radius(binding.seekbar1.getProgress());
                        builder.async();
                        builder.from(bitmap).into(binding.img);

                    }
                }
                break;

            default:
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_help, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Menu items are matched by their title text; every item, matched or not, is still passed
        // to the superclass.
        if (((String) item.getTitle()).equals("帮助")) {
            AppUtils.showConfirmDialog(this, "使用帮助", "该功能可以将一张图片毛玻璃化");
        }
        return super.onOptionsItemSelected(item);
    }
}
