/*
 * Converts between plain text and Morse code with MorseCoder. One button encodes the input field
 * and the other decodes the same field, and the result is shown in a card whose text can be copied
 * to the clipboard. Both buttons first reject an empty field with an error on the input layout,
 * then animate the card into view before converting. A new MorseCoder is created on each click, so
 * no converter state carries over between conversions.
 */
package com.taltedex.toolbox.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.bilizs.toolbox.R;
import com.gyf.immersionbar.ImmersionBar;
import com.taltedex.toolbox.base.BaseActivity;
import com.taltedex.toolbox.databinding.ActivityMorseBinding;

import java.util.Objects;

import app.core.MorseCoder;
import app.core.AppUtils;

import toast.ToastUtils;

public class MorseActivity extends BaseActivity<ActivityMorseBinding> {

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar bar = ImmersionBar.with(this);
        bar.statusBarDarkFont(true);
        bar.statusBarColor(R.color.appbarColor);
        bar.navigationBarColor(R.color.backgroundColor);
        bar.fitsSystemWindows(true);
        bar.init();
        binding.toolBar.setTitle("摩斯电码");
        setSupportActionBar(binding.toolBar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        binding.toolBar.setNavigationOnClickListener(v -> onBackPressed());
        binding.textInputEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Any edit clears the error shown for an empty field.
                binding.textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.button1.setOnClickListener(v -> {
            // An empty field only shows the error; the card and its text stay as they were.
            if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
                binding.textInputLayout.setError("请输入文本内容");
                binding.textInputLayout.setErrorEnabled(true);
            } else {
                // The delayed transition animates the layout change caused by making the card
                // visible on the next line.
                TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                binding.card.setVisibility(View.VISIBLE);
                // If encoding throws, the exception is only printed, and the card stays visible
                // with whatever text it held before.
                try {
                    MorseCoder morseCoder = new MorseCoder();
                    binding.textView.setText(morseCoder.encode(binding.textInputEditText.getText().toString()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        binding.button2.setOnClickListener(v -> {
            if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
                binding.textInputLayout.setError("请输入文本内容");
                binding.textInputLayout.setErrorEnabled(true);
            } else {
                TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                binding.card.setVisibility(View.VISIBLE);
                try {
                    MorseCoder morseCoder = new MorseCoder();
                    // Decoding uses the same field as encoding; a failure hides the card.
                    binding.textView.setText(morseCoder.decode(binding.textInputEditText.getText().toString()));
                } catch (Exception e) {
                    e.printStackTrace();
                    binding.card.setVisibility(View.GONE);
                }
            }
        });
        binding.copy.setOnClickListener(v -> {
            // Copies whatever the result view currently shows, which can be text from an earlier
            // conversion.
            ClipboardManager cmb = (ClipboardManager) v.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText("clipboard", binding.textView.getText().toString()));
            // The success toast appears on every click, whatever text was copied.
            ToastUtils.makeText(this, "复制成功", Toast.LENGTH_SHORT, true).show();
        });
    }

    //创建并获取Menu项
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_help, menu);
        return true;
    }

    //监听Menu项选择
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The help item is matched by its title text; other items, including the home button, go
        // to the superclass.
        if (((String) item.getTitle()).equals("帮助")) {
            AppUtils.showConfirmDialog(this, "使用帮助", "摩尔斯电码（Morse Code）是一种时通时断的信号代码，通过不同的排列顺序来表达不同的英文字母、数字和标点符号，发明于1837年");
        }
        return super.onOptionsItemSelected(item);
    }
}
