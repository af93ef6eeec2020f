/*
 * Adds a text watermark to a picked image and saves the result as a PNG. The user picks an image,
 * and `onActivityResult` decodes the first chosen path into `bitmap`. Every control change then
 * runs the same render block. That block reads the text field, the b1/b2/b3 toggle, the seekbars
 * and the `syys` color, builds a new `WatermarkText` and a new `WatermarkRenderer` over `bitmap`,
 * and draws the result into `img`. Saving writes whatever `img` is showing, not `bitmap`, so it
 * only works after at least one image has been shown.
 */
package com.taltedex.toolbox.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.bilizs.SOgJCd.R;
import com.gyf.immersionbar.ImmersionBar;
import com.taltedex.colorpickerdialog.dialogs.ColorPickerDialog;
import com.taltedex.toolbox.databinding.ActivityPictureWaterBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;

import app.core.ImageUtils;
import app.core.AppUtils;

import render.WatermarkRenderer;

import watermark.WatermarkText;

import toast.ToastUtils;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class PictureWaterActivity extends AppCompatActivity {

    private ActivityPictureWaterBinding binding;

    /**
     * Request code passed to `startActivityForResult` and matched in `onActivityResult` to tell
     * the image-picker result apart from others.
     */
    public final int REQ_CD_IMAGE = 101;
    /**
     * Picker intent, built once per activity and reused on every tap of `xztp`; `onCreate` sets
     * its MIME type and extras before the first launch.
     */
    private Intent image = new Intent(Intent.ACTION_GET_CONTENT);

    /**
     * Decoded source image. It stays null until a pick succeeds, and the save action checks for
     * that null. Renders always start from this field, never from what `img` currently shows.
     */
    private Bitmap bitmap = null;

    /**
     * Last composed watermark string, meaning the field text plus zero, one or two newlines
     * depending on the toggle. If no toggle button matches, the render blocks reuse whatever this
     * held before.
     */
    private String text = "";
    private WatermarkText watermarkText;
    /**
     * Current watermark color as an int, starting at -1. The picker is opened with it and updates
     * it, and every render passes it to `setColor`.
     */
    private int syys = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPictureWaterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // ImmersionBar only applies the status and navigation bar settings when `init()` is
        // called, so the setters must all run before that last call.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.statusBarColor(R.color.appbarColor);
        immersionBar.navigationBarColor(R.color.backgroundColor);
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();

        binding.toolBar.setTitle("图片水印");
        // The toolbar must be installed as the support action bar before `getSupportActionBar()`
        // is read. `requireNonNull` throws if no action bar is present.
        setSupportActionBar(binding.toolBar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        binding.toolBar.setNavigationOnClickListener(view -> onBackPressed());

        image.setType("image/*");
        // Allowing multiple selection means the result may come back as `ClipData` instead of a
        // single data URI, which is why `onActivityResult` handles both.
        image.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);

        // Each tap relaunches the same picker intent. Picking again replaces `bitmap`, and the
        // next render uses the new image.
        binding.xztp.setOnClickListener(view -> startActivityForResult(image, REQ_CD_IMAGE));

        // The listener ignores `checkedId` and `isChecked` and reads the group's current checked
        // id instead. The render therefore follows the selection state rather than which event
        // fired.
        binding.toggle.addOnButtonCheckedListener((group, checkedId, isChecked) -> {
            // With empty text the error is shown and `img` falls back to the plain `bitmap`, so a
            // stale watermark never stays on screen.
            if (TextUtils.isEmpty(binding.textInputEditText.getText())){
                binding.textInputLayout.setError("请输入水印内容");
                binding.textInputLayout.setErrorEnabled(true);
                binding.img.setImageBitmap(bitmap);
            }else{
                // The toggle only changes trailing newlines: b1 uses the text as is, b2 appends
                // one, b3 appends two. For input "ab" with b2 selected, `text` becomes "ab\n".
                if (binding.toggle.getCheckedButtonId() == R.id.b1){
                    text = String.valueOf(binding.textInputEditText.getText());
                }else if (binding.toggle.getCheckedButtonId() == R.id.b2){
                    text = binding.textInputEditText.getText()+"\n";
                }else if (binding.toggle.getCheckedButtonId() == R.id.b3){
                    text = binding.textInputEditText.getText()+"\n\n";
                }
                // A fresh `WatermarkText` is built on every render. `seekbar3` feeds text size,
                // `seekbar2` rotation and `seekbar1` alpha, each as the bar's raw progress value.
                watermarkText = new WatermarkText(text);
                watermarkText.setColor(syys);
                watermarkText.setTextSize(binding.seekbar3.getProgress());
                watermarkText.setRotation(binding.seekbar2.getProgress());
                watermarkText.setAlpha(binding.seekbar1.getProgress());
                // create the renderer
                WatermarkRenderer renderer = WatermarkRenderer.create(this, bitmap);
                // A new renderer is created over `bitmap` for each change, with auto scale on and
                // the new watermark attached. `prepare().into(img)` then displays the output, and
                // saving reads that output back from `img`.
                renderer.setAutoScale(true);
                renderer.setWatermark(watermarkText);
// start rendering
                renderer.prepare().into(binding.img);
            }
        });

        binding.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Clears the error before every edit; `onTextChanged` turns it back on if the edit
                // left the field empty. Typing into an empty field therefore removes the error at
                // once.
                binding.textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Re-renders on each keystroke with the same steps as the toggle listener.
                // Deleting the last character takes the empty branch and shows the unwatermarked
                // `bitmap`.
                if (TextUtils.isEmpty(binding.textInputEditText.getText())){
                    binding.textInputLayout.setError("请输入水印内容");
                    binding.textInputLayout.setErrorEnabled(true);
                    binding.img.setImageBitmap(bitmap);
                }else{
                    if (binding.toggle.getCheckedButtonId() == R.id.b1){
                        text = String.valueOf(binding.textInputEditText.getText());
                    }else if (binding.toggle.getCheckedButtonId() == R.id.b2){
                        text = binding.textInputEditText.getText()+"\n";
                    }else if (binding.toggle.getCheckedButtonId() == R.id.b3){
                        text = binding.textInputEditText.getText()+"\n\n";
                    }
                    watermarkText = new WatermarkText(text);
                    watermarkText.setColor(syys);
                    watermarkText.setTextSize(binding.seekbar3.getProgress());
                    watermarkText.setRotation(binding.seekbar2.getProgress());
                    watermarkText.setAlpha(binding.seekbar1.getProgress());
                    // create the renderer
                    WatermarkRenderer renderer = WatermarkRenderer.create(PictureWaterActivity.this, bitmap);
                    renderer.setAutoScale(true);
                    renderer.setWatermark(watermarkText);
// start rendering
                    renderer.prepare().into(binding.img);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Opens a color picker preselected with `syys`, with alpha editing on and a fixed preset
        // palette. The tag passed to `show` identifies the dialog fragment in the fragment
        // manager.
        binding.ys.setOnClickListener(view -> new ColorPickerDialog()
                .withTitle("选择水印颜色")
                .withTheme(R.style.ColorPickerDialog)
                .withAlphaEnabled(true)
                .withColor(syys)
                .withPresets(
                        0xfff44336,
                        0xffe91e63,
                        0xff9c27b0,
                        0xff673ab7,
                        0xff3f51b5,
                        0xff2196f3,
                        0xff03a9f4,
                        0xff00bcd4,
                        0xff009688,
                        0xff4caf50,
                        0xff8bc34a,
                        0xffcddc39,
                        0xffffeb3b,
                        0xffffc107,
                        0xffff9800,
                        0xffff5722,
                        0xff795548,
                        0xff9e9e9e,
                        0xff607d8b)
                .withCornerRadius(16f)
                .withListener((pickerView, color) -> {
                    // Stores the picked color before rendering, because the render block reads
                    // `syys` and not the `color` argument. The `syys` view is painted as a swatch
                    // of the choice.
                    syys = color;
                    binding.syys.setBackgroundColor(color);
                    if (TextUtils.isEmpty(binding.textInputEditText.getText())){
                        binding.textInputLayout.setError("请输入水印内容");
                        binding.textInputLayout.setErrorEnabled(true);
                        binding.img.setImageBitmap(bitmap);
                    }else{
                        if (binding.toggle.getCheckedButtonId() == R.id.b1){
                            text = String.valueOf(binding.textInputEditText.getText());
                        }else if (binding.toggle.getCheckedButtonId() == R.id.b2){
                            text = binding.textInputEditText.getText()+"\n";
                        }else if (binding.toggle.getCheckedButtonId() == R.id.b3){
                            text = binding.textInputEditText.getText()+"\n\n";
                        }
                        watermarkText = new WatermarkText(text);
                        watermarkText.setColor(syys);
                        watermarkText.setTextSize(binding.seekbar3.getProgress());
                        watermarkText.setRotation(binding.seekbar2.getProgress());
                        watermarkText.setAlpha(binding.seekbar1.getProgress());
                        // create the renderer
                        WatermarkRenderer renderer = WatermarkRenderer.create(this, bitmap);
                        renderer.setAutoScale(true);
                        renderer.setWatermark(watermarkText);
// start rendering
                        renderer.prepare().into(binding.img);
                    }
                })
                .show(getSupportFragmentManager(), "选择水印颜色"));

        // `seekbar1` drives alpha. Any progress change, whether from the user or set in code,
        // re-runs the full render; the `formUser` flag is not checked.
        binding.seekbar1.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar discreteSeekBar, int i, boolean formUser) {
                if (TextUtils.isEmpty(binding.textInputEditText.getText())){
                    binding.textInputLayout.setError("请输入水印内容");
                    binding.textInputLayout.setErrorEnabled(true);
                    binding.img.setImageBitmap(bitmap);
                }else{
                    if (binding.toggle.getCheckedButtonId() == R.id.b1){
                        text = String.valueOf(binding.textInputEditText.getText());
                    }else if (binding.toggle.getCheckedButtonId() == R.id.b2){
                        text = binding.textInputEditText.getText()+"\n";
                    }else if (binding.toggle.getCheckedButtonId() == R.id.b3){
                        text = binding.textInputEditText.getText()+"\n\n";
                    }
                    watermarkText = new WatermarkText(text);
                    watermarkText.setColor(syys);
                    watermarkText.setTextSize(binding.seekbar3.getProgress());
                    watermarkText.setRotation(binding.seekbar2.getProgress());
                    watermarkText.setAlpha(binding.seekbar1.getProgress());
                    // create the renderer
                    WatermarkRenderer renderer = WatermarkRenderer.create(PictureWaterActivity.this, bitmap);
                    renderer.setAutoScale(true);
                    renderer.setWatermark(watermarkText);
// start rendering
                    renderer.prepare().into(binding.img);
                }
            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar discreteSeekBar) {

            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar discreteSeekBar) {

            }
        });
        // `seekbar2` drives rotation and re-renders on every progress change, the same way as
        // `seekbar1`.
        binding.seekbar2.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar discreteSeekBar, int i, boolean formUser) {
                if (TextUtils.isEmpty(binding.textInputEditText.getText())){
                    binding.textInputLayout.setError("请输入水印内容");
                    binding.textInputLayout.setErrorEnabled(true);
                    binding.img.setImageBitmap(bitmap);
                }else{
                    if (binding.toggle.getCheckedButtonId() == R.id.b1){
                        text = String.valueOf(binding.textInputEditText.getText());
                    }else if (binding.toggle.getCheckedButtonId() == R.id.b2){
                        text = binding.textInputEditText.getText()+"\n";
                    }else if (binding.toggle.getCheckedButtonId() == R.id.b3){
                        text = binding.textInputEditText.getText()+"\n\n";
                    }
                    watermarkText = new WatermarkText(text);
                    watermarkText.setColor(syys);
                    watermarkText.setTextSize(binding.seekbar3.getProgress());
                    watermarkText.setRotation(binding.seekbar2.getProgress());
                    watermarkText.setAlpha(binding.seekbar1.getProgress());
                    // create the renderer
                    WatermarkRenderer renderer = WatermarkRenderer.create(PictureWaterActivity.this, bitmap);
                    renderer.setAutoScale(true);
                    renderer.setWatermark(watermarkText);
// start rendering
                    renderer.prepare().into(binding.img);
                }
            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar discreteSeekBar) {

            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar discreteSeekBar) {

            }
        });
        // `seekbar3` drives text size and re-renders on every progress change, the same way as
        // `seekbar1`.
        binding.seekbar3.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar discreteSeekBar, int i, boolean formUser) {
                if (TextUtils.isEmpty(binding.textInputEditText.getText())){
                    binding.textInputLayout.setError("请输入水印内容");
                    binding.textInputLayout.setErrorEnabled(true);
                    binding.img.setImageBitmap(bitmap);
                }else{
                    if (binding.toggle.getCheckedButtonId() == R.id.b1){
                        text = String.valueOf(binding.textInputEditText.getText());
                    }else if (binding.toggle.getCheckedButtonId() == R.id.b2){
                        text = binding.textInputEditText.getText()+"\n";
                    }else if (binding.toggle.getCheckedButtonId() == R.id.b3){
                        text = binding.textInputEditText.getText()+"\n\n";
                    }
                    watermarkText = new WatermarkText(text);
                    watermarkText.setColor(syys);
                    watermarkText.setTextSize(binding.seekbar3.getProgress());
                    watermarkText.setRotation(binding.seekbar2.getProgress());
                    watermarkText.setAlpha(binding.seekbar1.getProgress());
                    // create the renderer
                    WatermarkRenderer renderer = WatermarkRenderer.create(PictureWaterActivity.this, bitmap);
                    renderer.setAutoScale(true);
                    renderer.setWatermark(watermarkText);
// start rendering
                    renderer.prepare().into(binding.img);
                }
            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar discreteSeekBar) {

            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar discreteSeekBar) {

            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the toolbar menu that holds the help and save entries handled in
        // `onOptionsItemSelected`.
        getMenuInflater().inflate(R.menu.menu_picture_color, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Items are matched by their displayed title, not by id, so the titles here must match the
        // menu resource exactly. Both `if` checks run on every selection.
        String title = (String) item.getTitle();
        if (title.equals("帮助")){
            AppUtils.showConfirmDialog(PictureWaterActivity.this, "使用帮助", "给您的图片添加文字水印");
        }
        if (title.equals("保存图片")) {
            // `bitmap` stays null until a pick succeeds, so this warns instead of saving before
            // any image has been chosen.
            if (bitmap == null) {
                ToastUtils.warning(PictureWaterActivity.this, "请选择图片", 0, true).show();
            } else {
                AppUtils.showLoading(PictureWaterActivity.this);
                try {
                    // Writing the file runs on a new thread to keep the UI thread free. The
                    // loading dialog shown just before it is dismissed on each exit path inside
                    // the thread.
                    new Thread(() -> {
                        // Saves the bitmap `img` currently displays, which carries the watermark
                        // if text was entered. The folder is built from the app name string plus a
                        // subfolder. The file name comes from the `yyyy-MM-dd-HH-mm-ss` time
                        // pattern, so saves made in different seconds get distinct names.
                        String filepath = AppUtils.saveBitmap(((BitmapDrawable) binding.img.getDrawable()).getBitmap(),
                                "/" + getString(com.umeng.umzid.R.string.app_name) + "/图片水印/",
                                "Image-" + new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss").format(new Date()) + ".png");
                        if (filepath != null) {
                            // Asks the media scanner to index the new file. Its callback
                            // broadcasts the returned URI and dismisses the loading dialog once
                            // the scan reports back.
                            MediaScannerConnection.scanFile(PictureWaterActivity.this, new String[]{filepath}, null, (path, uri) -> {
                                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                mediaScanIntent.setData(uri);
                                sendBroadcast(mediaScanIntent);
                                AppUtils.loadingDialog.dismiss();
                            });
                        } else {
                            // A null path means the save failed. The toast is posted to the UI
                            // thread, and the `return` keeps the success toast below from also
                            // showing.
                            AppUtils.loadingDialog.dismiss();
                            runOnUiThread(() -> ToastUtils.warning(PictureWaterActivity.this, "保存失败", 0, true).show());
                            return;
                        }
                        // Posted right after the scan request, so the saved-path toast can appear
                        // before the scan callback has run.
                        runOnUiThread(() -> ToastUtils.info(PictureWaterActivity.this, "已保存到：" + filepath, 0, true).show());
                    }).start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Falls through to the superclass for every item, including the two handled above, so the
        // home/up handling still reaches it.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's own request code with `RESULT_OK` is handled. A cancelled pick or a
        // null `data` leaves the current image and layout unchanged.
        if (requestCode == REQ_CD_IMAGE) {
            if (resultCode == Activity.RESULT_OK) {
                ArrayList<String> _filePath = new ArrayList<>();
                if (data != null) {
                    // A multi-select result arrives as `ClipData` with one URI per item; a single
                    // pick arrives as `getData()`. Each URI is turned into a file path by
                    // `ImageUtils`.
                    if (data.getClipData() != null) {
                        for (int index = 0; index < data.getClipData().getItemCount(); index++) {
                            ClipData.Item item = data.getClipData().getItemAt(index);
                            _filePath.add(ImageUtils.getPathFromUri(getApplicationContext(), item.getUri()));
                        }
                    } else {
                        _filePath.add(ImageUtils.getPathFromUri(getApplicationContext(), data.getData()));
                    }

                    // `beginDelayedTransition` must come before the layout-param change so it
                    // records the start state and animates `xztp` moving to the bottom-end corner.
                    TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.xztp.getLayoutParams();
                    params.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
                    params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                    binding.xztp.setLayoutParams(params);
                    binding.xztp.setText("重选图片");

                    binding.img.setVisibility(View.VISIBLE);
                    // Only the first collected path is decoded, with 1024 passed for both size
                    // bounds; any further picked images are listed but not used.
                    bitmap = ImageUtils.decodeSampledBitmap(_filePath.get(0), 1024, 1024);
                    // Runs the same render block as the other listeners, so an image picked after
                    // text was already entered appears watermarked right away.
                    if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
                        binding.textInputLayout.setError("请输入水印内容");
                        binding.textInputLayout.setErrorEnabled(true);
                        binding.img.setImageBitmap(bitmap);
                    } else {
                        if (binding.toggle.getCheckedButtonId() == R.id.b1) {
                            text = String.valueOf(binding.textInputEditText.getText());
                        } else if (binding.toggle.getCheckedButtonId() == R.id.b2) {
                            text = binding.textInputEditText.getText() + "\n";
                        } else if (binding.toggle.getCheckedButtonId() == R.id.b3) {
                            text = binding.textInputEditText.getText() + "\n\n";
                        }
                        watermarkText = new WatermarkText(text);
                        watermarkText.setColor(syys);
                        watermarkText.setTextSize(binding.seekbar3.getProgress());
                        watermarkText.setRotation(binding.seekbar2.getProgress());
                        watermarkText.setAlpha(binding.seekbar1.getProgress());
                        // create the renderer
                        WatermarkRenderer renderer = WatermarkRenderer.create(this, bitmap);
                        renderer.setAutoScale(true);
                        renderer.setWatermark(watermarkText);
// start rendering
                        renderer.prepare().into(binding.img);
                    }
                }
            }
        }

    }
}
