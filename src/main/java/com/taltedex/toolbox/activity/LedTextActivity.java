/*
 * Lets the user set up a scrolling text banner. Text, text color, background color, size and speed
 * are edited here, mirrored live onto binding.mv, then passed to LedShowActivity as intent extras.
 * The two chosen colors live in the textColor and backColor fields, which seed the color picker
 * dialogs and are read again when the button launches the display screen. Size and speed are not
 * stored: they are read from seekbar1 and seekbar2 each time they are needed, and the preview only
 * updates when a drag on a seek bar ends.
 */
package com.taltedex.toolbox.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.bilizs.toolbox.R;
import com.gyf.immersionbar.ImmersionBar;
import com.taltedex.colorpickerdialog.dialogs.ColorPickerDialog;
import com.taltedex.toolbox.databinding.ActivityLedTextBinding;

import java.util.Objects;

import app.core.AppUtils;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class LedTextActivity extends AppCompatActivity {

    private ActivityLedTextBinding binding;
    /**
     * Current text color; it starts black, is replaced by each text color picker result, and is
     * sent as the "wzys" extra.
     */
    private int textColor = Color.BLACK;
    /**
     * Current background color; it is applied to binding.mv at startup, replaced by the background
     * picker, and sent as the "bjys" extra.
     */
    private int backColor = 0xffeeeeee;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLedTextBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ImmersionBar bar = ImmersionBar.with(this);
        bar.statusBarDarkFont(true);
        bar.statusBarColor(R.color.appbarColor);
        bar.navigationBarColor(R.color.backgroundColor);
        bar.fitsSystemWindows(true);
        bar.init();
        binding.toolBar.setTitle("LED手机字幕");
        setSupportActionBar(binding.toolBar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        binding.toolBar.setNavigationOnClickListener(v -> onBackPressed());
        // The preview gets placeholder text and the initial control values, so it matches the
        // controls before the user touches anything.
        binding.mv.setContent("请输入文本内容");
        binding.mv.setTextColor(textColor);
        // Preview text size is the seek bar progress shifted right by one, which halves it and
        // rounds down: a progress of 40 or 41 both give a size of 20.
        binding.mv.setTextSize(binding.seekbar1.getProgress() >> 1);
        binding.mv.setTextSpeed(binding.seekbar2.getProgress());
        binding.mv.setBackgroundColor(backColor);
        binding.textInputEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Any edit clears the empty-text error that the launch button may have set.
                binding.textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The preview follows the field's whole contents after every edit, including an
                // empty string when everything is deleted.
                binding.mv.setContent(s.toString());
            }
        });
        binding.selectColor1.setOnClickListener(v -> {
            // The dialog opens on the current textColor with alpha enabled, so the chosen color
            // may be translucent.
            new ColorPickerDialog()
                    .withTitle("选择文本颜色")
                    .withTheme(R.style.ColorPickerDialog)
                    .withAlphaEnabled(true)
                    .withColor(textColor)
                    .withPresets(
                            0xfff44336, 0xffe91e63, 0xff9c27b0, 0xff673ab7, 0xff3f51b5, 0xff2196f3, 0xff03a9f4, 0xff00bcd4, 0xff009688,
                            0xff4caf50, 0xff8bc34a, 0xffcddc39, 0xffffeb3b, 0xffffc107, 0xffff9800, 0xffff5722, 0xff795548, 0xff9e9e9e,
                            0xff607d8b
                    )
                    .withCornerRadius(16)
                    .withListener((dialogInterface, i) -> {
                        // The field, the swatch and binding.mv are all updated together, so a
                        // later launch sends the same color the user sees.
                        textColor = i;
                        binding.textColor.setBackgroundColor(i);
                        binding.mv.setTextColor(textColor);
                    })
                    .show(getSupportFragmentManager(), "选择文本颜色");
        });
        binding.selectColor2.setOnClickListener(v -> {
            new ColorPickerDialog()
                    .withTitle("选择背景颜色")
                    .withTheme(R.style.ColorPickerDialog)
                    .withAlphaEnabled(true)
                    .withColor(backColor)
                    .withPresets(
                            0xfff44336, 0xffe91e63, 0xff9c27b0, 0xff673ab7, 0xff3f51b5, 0xff2196f3, 0xff03a9f4, 0xff00bcd4, 0xff009688,
                            0xff4caf50, 0xff8bc34a, 0xffcddc39, 0xffffeb3b, 0xffffc107, 0xffff9800, 0xffff5722, 0xff795548, 0xff9e9e9e,
                            0xff607d8b
                    )
                    .withCornerRadius(16)
                    .withListener((dialogInterface, i) -> {
                        // Same three-way update for the background, keeping backColor in step with
                        // the swatch and the preview.
                        backColor = i;
                        binding.backColor.setBackgroundColor(i);
                        binding.mv.setBackgroundColor(backColor);
                    })
                    .show(getSupportFragmentManager(), "选择背景颜色");
        });
        binding.seekbar1.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                ;
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {
                ;
            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
                // Size is applied only when the user releases the bar, so progress values passed
                // through during a drag never reach binding.mv; the same halving as at startup
                // applies.
                binding.mv.setTextSize(binding.seekbar1.getProgress() >> 1);
            }
        });
        binding.seekbar2.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                ;
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {
                ;
            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
                // Speed is passed as the raw progress with no scaling, and again only when the
                // drag ends.
                binding.mv.setTextSpeed(binding.seekbar2.getProgress());
            }
        });
        binding.button.setOnClickListener(v -> {
            // TextUtils.isEmpty only rejects a field with no characters; a field holding just
            // spaces passes and is launched.
            if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
                binding.textInputLayout.setError("请输入文本内容");
                binding.textInputLayout.setErrorEnabled(true);
            } else {
                Intent intent = new Intent(this, LedShowActivity.class);
                // The display screen receives the text, both colors and the raw speed progress;
                // "dx" carries the unhalved size progress, while the preview here uses half of it.
                intent.putExtra("nr", String.valueOf(binding.textInputEditText.getText()));
                intent.putExtra("bjys", backColor);
                intent.putExtra("wzys", textColor);
                intent.putExtra("sd", binding.seekbar2.getProgress());
                intent.putExtra("dx", binding.seekbar1.getProgress());
                startActivity(intent);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the shared help menu.
        getMenuInflater().inflate(R.menu.menu_help, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The help item is matched by its title text rather than an id; other items, including the
        // home button, fall through to the superclass.
        if (((String) item.getTitle()).equals("帮助")) {
            AppUtils.showConfirmDialog(this, "使用帮助", "一个支持调节字体大小，字体颜色，背景颜色，滚动速度的跑马灯字幕功能");
        }
        return super.onOptionsItemSelected(item);
    }
}
