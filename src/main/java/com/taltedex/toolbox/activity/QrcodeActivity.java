/*
 * Turns typed text into a QR code image and shows it in a dialog. initActivity is the BaseActivity
 * hook, where binding is already available; it styles the bars, sets up the toolbar and handles
 * button1. Clicking checks that the field is not empty, calls createQrcode for a 600-pixel square
 * and puts the bitmap into a MaterialAlertDialog. If encoding fails, an error is shown on the
 * input instead. The toolbar menu offers a help dialog.
 */
package com.taltedex.toolbox.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import com.bilizs.toolbox.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.gyf.immersionbar.ImmersionBar;
import com.taltedex.toolbox.base.BaseActivity;
import com.taltedex.toolbox.databinding.ActivityQrcodeBinding;
import com.taltedex.toolbox.databinding.DialogQrcodeBinding;

import java.util.EnumMap;
import java.util.Map;
import java.util.Objects;

import app.core.AppUtils;

/**
 * @noinspection ALL
 */
public class QrcodeActivity extends BaseActivity<ActivityQrcodeBinding> {
    @Override
    public void initActivity(Bundle savedInstanceState) {
        //设置沉浸式状态栏
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.statusBarColor(R.color.appbarColor);
        immersionBar.navigationBarColor(R.color.backgroundColor);
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();

        binding.toolBar.setTitle("二维码生成");
        setSupportActionBar(binding.toolBar);//使用toolBar作为顶部标题栏
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);//显示返回按钮
        getSupportActionBar().setHomeButtonEnabled(true);
        binding.toolBar.setNavigationOnClickListener(vv -> {
            onBackPressed();
        });
        binding.button1.setOnClickListener(v -> {
            // Returning early means the encoder is only ever given at least one character.
            if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
                binding.textInputLayout.setError("请输入文本内容");
                binding.textInputLayout.setErrorEnabled(true);
                return;
            }
            try {
                // The 600 is used for both width and height, so the dialog always receives a
                // square image.
                Bitmap bitmap = createQrcode(String.valueOf(binding.textInputEditText.getText()), 600);
                // The error is cleared only after encoding succeeds; if encoding throws, the catch
                // block sets its own message instead.
                binding.textInputLayout.setErrorEnabled(false);
                DialogQrcodeBinding dialog = DialogQrcodeBinding.inflate(getLayoutInflater());
                dialog.image.setImageBitmap(bitmap);
                // The positive button has a null listener, so it only dismisses the dialog.
                new MaterialAlertDialogBuilder(this).setView(dialog.getRoot()).setPositiveButton("确定", null).show();
            } catch (WriterException e) {
                // Too much text for the largest QR version.
                binding.textInputLayout.setError("文本过长，无法生成二维码");
                binding.textInputLayout.setErrorEnabled(true);
            }
        });
    }

    /** Draws the QR code of the text (UTF-8) as a size x size black-on-white bitmap. */
    private static Bitmap createQrcode(String text, int size) throws WriterException {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        // UTF-8 is set so that non-ASCII text, such as Chinese, is encoded as UTF-8 bytes.
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // A margin of 1 module keeps a narrow quiet zone around the code instead of ZXing's wider
        // default.
        hints.put(EncodeHintType.MARGIN, 1);
        // ZXing scales the modules by a whole factor and centres them in the size x size matrix.
        // For example, a version-1 code is 21 modules plus 2 margin, which is 23; 600/23 gives 26
        // px per module, 598 px in all, with the 2 spare pixels split as padding.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size, hints);
        int[] pixels = new int[size * size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                // Pixels are stored row by row. With size 600, the point x=5, y=2 lands at index
                // 2*600+5 = 1205.
                pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
    }

    //toolBar加载菜单
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_help, menu);
        return true;
    }

    //监听toolBar加载的菜单点击
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The help item is matched by its title text, not its id; the cast assumes the title is a
        // plain String.
        if (((String) item.getTitle()).equals("帮助")) {
            AppUtils.showConfirmDialog(this, "使用帮助", "将文本内容转换成二维码图片");
        }
        // Every other item, including the home button, is left to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
