/*
 * Builds a solid-colour image preview whose width and height come from two seek bars and whose
 * colour comes from a picker dialog, and saves it as a PNG from the options menu. Every change
 * rebuilds the bitmap from scratch using both current seek-bar values and the shared color field,
 * then shows it in the image view. Saving reads the bitmap back from that image view on a worker
 * thread, writes it, has the media scanner index it, and then closes the loading dialog.
 */
package com.taltedex.toolbox.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.bilizs.SOgJCd.R;
import com.gyf.immersionbar.ImmersionBar;
import com.taltedex.colorpickerdialog.dialogs.ColorPickerDialog;
import com.taltedex.toolbox.databinding.ActivityPictureColorBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

import app.core.AppUtils;

import toast.ToastUtils;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class PictureColorActivity extends AppCompatActivity {

    /**
     * View binding, assigned in onCreate before any listener or menu handler can use it.
     */
    private ActivityPictureColorBinding binding;
    /**
     * Most recently built preview; each rebuild replaces it with a new bitmap rather than resizing
     * it.
     */
    private Bitmap bitmap = null;
    /**
     * ARGB colour used to fill every rebuilt bitmap; the picker has alpha enabled, so the chosen
     * value can be translucent.
     */
    private int color = -16777216;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityPictureColorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.statusBarColor(R.color.appbarColor);
        immersionBar.navigationBarColor(R.color.backgroundColor);
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();

        binding.toolBar.setTitle("纯色图制作");
        setSupportActionBar(binding.toolBar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        binding.toolBar.setNavigationOnClickListener(v -> onBackPressed());

        // The seek-bar progress values are pixel sizes, and both must be positive because
        // createBitmap rejects a zero width or height.
        bitmap = Bitmap.createBitmap(binding.seekbar1.getProgress(), binding.seekbar2.getProgress(),
                Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        binding.img.setImageBitmap(bitmap);

        // The dialog opens on the current colour, so reopening it starts from the last choice.
        binding.ys.setOnClickListener(v -> new ColorPickerDialog()
                .withTitle("图片颜色")
                .withTheme(R.style.ColorPickerDialog)
                .withAlphaEnabled(true)
                .withColor(color)
                .withPresets(-769226, -1499549, -6543440, -10011977, -12627531,
                        -14575885, -16537100, -16728876, -16738680, -11751600, -7617718, -3285959, -5317,
                        -16121, -26624, -43230, -8825528, -6381922, -10453621)
                .withCornerRadius(16F)
                .withListener((dialog, color1) -> {
                    // The field is updated before the rebuild so that later seek-bar rebuilds also
                    // use this colour.
                    PictureColorActivity.this.color = color1;
                    binding.ys1.setBackgroundColor(color1);
                    bitmap = Bitmap.createBitmap(binding.seekbar1.getProgress(),
                            binding.seekbar2.getProgress(),
                            Bitmap.Config.ARGB_8888);
                    bitmap.eraseColor(PictureColorActivity.this.color);
                    binding.img.setImageBitmap(bitmap);
                }).show(getSupportFragmentManager(), "图片颜色")
        );

        // Width and height of the bitmap follow the two seek bars
        binding.seekbar1.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                // Both bars are read here, not just value, so a change on one bar keeps the other
                // bar's current dimension.
                bitmap = Bitmap.createBitmap(binding.seekbar1.getProgress(),
                        binding.seekbar2.getProgress(),
                        Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(color);
                binding.img.setImageBitmap(bitmap);
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }
        });
        binding.seekbar2.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                bitmap = Bitmap.createBitmap(binding.seekbar1.getProgress(),
                        binding.seekbar2.getProgress(),
                        Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(color);
                binding.img.setImageBitmap(bitmap);
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_picture_color, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Items are matched by their displayed title text, so these strings must match the titles
        // in the menu resource exactly.
        String title = (String) item.getTitle();
        if (title.equals("帮助")) {
            AppUtils.showConfirmDialog(this,
                    "使用帮助",
                    "制作一张纯色图片，支持设置图片长宽");
        }
        if (title.equals("保存图片")) {
            AppUtils.showLoading(PictureColorActivity.this);
            try {
                // Writing the file and scanning it run off the UI thread; the loading dialog stays
                // open until one of the two branches below dismisses it.
                new Thread(() -> {
                    // The displayed drawable holds the last bitmap set by a rebuild, so the saved
                    // image matches the preview.
                    Bitmap bitmap = ((BitmapDrawable) (binding.img.getDrawable())).getBitmap();
                    String path = "/" + getString(com.umeng.umzid.R.string.app_name) + "/纯色图制作/";
                    // The name holds the date and time, so two saves in the same second get the
                    // same file name.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
                    String name = "Image-" + (simpleDateFormat.format(new Date())) + ".png";
                    String saveBitmapPath = AppUtils.saveBitmap(bitmap, path, name);
                    if (saveBitmapPath != null) {
                        // The loading dialog is dismissed only in the scan callback, so it stays
                        // up until indexing finishes and the broadcast is sent.
                        MediaScannerConnection.scanFile(this, new String[]{saveBitmapPath}, null, (path1, uri) -> {
                            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            intent.setData(uri);
                            sendBroadcast(intent);
                            AppUtils.loadingDialog.dismiss();
                        });
                    } else {
                        // When saving returns null, the dialog is closed at once and no toast is
                        // shown.
                        AppUtils.loadingDialog.dismiss();
                    }
                    if (saveBitmapPath != null) {
                        // The toast is posted to the UI thread because this code runs on the
                        // worker thread.
                        runOnUiThread(() -> ToastUtils.makeToast(this, "已保存到：" + saveBitmapPath, 0, true).show());
                    }
                }).start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Falling through to the superclass lets it handle items not matched above.
        return super.onOptionsItemSelected(item);
    }
}
