/*
 * Encrypts or decrypts text with RC4 through Rc4Utils, using the key typed in the second field and
 * the GBK charset. TextWatchers on both fields clear each field's error as soon as it is edited.
 * button1 (encrypt) and button2 (decrypt) share the same validation: the text field is checked
 * first, then the key. Both reveal the result card with an animation and write the output into
 * textView. The copy button puts the contents of textView on the clipboard, and the toolbar menu
 * shows an explanation of RC4.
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

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.bilizs.toolbox.R;
import com.gyf.immersionbar.ImmersionBar;
import com.taltedex.toolbox.base.BaseActivity;
import com.taltedex.toolbox.databinding.ActivityRc4Binding;

import java.util.Objects;

import util.Rc4Utils;
import app.core.AppUtils;

import toast.ToastUtils;

/**
 * @noinspection ALL
 */
public class Rc4Activity extends BaseActivity<ActivityRc4Binding> {
    @Override
    public void initActivity(Bundle savedInstanceState) {
        //设置沉浸式状态栏
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.statusBarColor(R.color.appbarColor);
        immersionBar.navigationBarColor(R.color.backgroundColor);
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();

        binding.toolBar.setTitle("RC4加解密");
        setSupportActionBar(binding.toolBar);//使用toolBar作为顶部标题栏
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);//显示返回按钮
        getSupportActionBar().setHomeButtonEnabled(true);
        binding.toolBar.setNavigationOnClickListener(vv -> {
            onBackPressed();
        });
        binding.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                // Disabling the error before each change makes the message disappear on the first
                // keystroke after a failed click.
                binding.textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        binding.textInputEditText1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                // Same behaviour for the key field and its own layout.
                binding.textInputLayout1.setErrorEnabled(false);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        binding.button1.setOnClickListener(vv -> {
            // Text is checked before the key, so a click with both fields empty only flags the
            // text field.
            if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
                binding.textInputLayout.setError("请输入文本内容");
                binding.textInputLayout.setErrorEnabled(true);
            } else if (TextUtils.isEmpty(binding.textInputEditText1.getText())) {
                binding.textInputLayout1.setError("请输入密钥");
                binding.textInputLayout1.setErrorEnabled(true);
            } else {
                //开启动画
                TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                binding.card.setVisibility(View.VISIBLE);
                try {
                    // Both strings and "GBK" go to Rc4Utils.encrypt, and the returned string is
                    // shown as is. If the call throws, only the stack trace is printed, while the
                    // card stays visible with whatever textView held before.
                    binding.textView.setText(Rc4Utils.encrypt(String.valueOf(binding.textInputEditText.getText()), String.valueOf(binding.textInputEditText1.getText()), "GBK"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        binding.button2.setOnClickListener(vv -> {
            if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
                binding.textInputLayout.setError("请输入文本内容");
                binding.textInputLayout.setErrorEnabled(true);
            } else if (TextUtils.isEmpty(binding.textInputEditText1.getText())) {
                binding.textInputLayout1.setError("请输入密钥");
                binding.textInputLayout1.setErrorEnabled(true);
            } else {
                //开启动画
                TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                binding.card.setVisibility(View.VISIBLE);
                try {
                    // Decryption takes the text field as input and the same key; the shape that
                    // input must have is decided by Rc4Utils.decrypt.
                    binding.textView.setText(Rc4Utils.decrypt(String.valueOf(binding.textInputEditText.getText()), String.valueOf(binding.textInputEditText1.getText()), "GBK"));
                } catch (Exception e) {
                    e.printStackTrace();
                    // On failure the result is emptied, and the error is shown on the text field
                    // rather than the key field.
                    binding.textView.setText("");
                    binding.textInputLayout.setError("解密失败");
                    binding.textInputLayout.setErrorEnabled(true);
                }
            }
        });
        binding.copy.setOnClickListener(v -> {
            // The copy takes whatever textView holds, which is an empty string after a failed
            // decryption.
            ClipboardManager cm = (ClipboardManager) v.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("clipboard", binding.textView.getText().toString());
            cm.setPrimaryClip(mClipData);
            ToastUtils.makeText(this, "复制成功", 0, true).show();
        });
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
        // Same title-based match as in the other tool screens; the text explains that RC4 is a
        // symmetric stream cipher.
        if (((String) item.getTitle()).equals("帮助")) {
            AppUtils.showConfirmDialog(this, "使用帮助", "Rc4（全称Rivest Cipher 4）是一种流加密算法，密钥长度可变。它加解密使用相同的密钥，因此也属于对称加密算法\n\nRc4是有线等效加密（WEP）中采用的加密算法，也曾经是TLS可采用的算法之一");
        }
        return super.onOptionsItemSelected(item);
    }
}
