/*
 * Encodes text to Base64 or decodes Base64 back to text through UTF-8 bytes, and shows the result
 * in a card whose text can be copied to the clipboard. Both buttons first reject empty input with
 * an error on the TextInputLayout, and that error is cleared as soon as the text starts to change.
 * A decoding failure hides the card and shows an error, while the encode path only logs. The help
 * menu item shows a fixed explanation of Base64.
 */
package com.taltedex.toolbox.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.bilizs.toolbox.R;
import com.gyf.immersionbar.ImmersionBar;
import com.taltedex.toolbox.base.BaseActivity;
import com.taltedex.toolbox.databinding.ActivityBase64Binding;

import java.io.UnsupportedEncodingException;
import java.util.Objects;

import app.core.AppUtils;

import toast.ToastUtils;

public class Base64Activity extends BaseActivity<ActivityBase64Binding> {

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.statusBarColor(R.color.appbarColor);
        immersionBar.navigationBarColor(R.color.backgroundColor);
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();

        binding.toolBar.setTitle("Base64加解密");
        setSupportActionBar(binding.toolBar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);//获得actionbar的实例
        getSupportActionBar().setHomeButtonEnabled(true);
        binding.toolBar.setNavigationOnClickListener(v -> onBackPressed());

        binding.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Clears any earlier error as soon as the user edits, so an old message is not
                // left beside new input.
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
            // TextUtils.isEmpty treats both null and zero-length text as empty, and either case
            // sets an error instead of converting.
            if(TextUtils.isEmpty(binding.textInputEditText.getText())){
                binding.textInputLayout.setError("请输入文本内容");
                binding.textInputLayout.setErrorEnabled(true);
            }else {
                TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                // The card is shown before conversion and hidden again if decoding throws.
                binding.card.setVisibility(View.VISIBLE);
                try {
                    // Base64.decode throws IllegalArgumentException on malformed input; that is
                    // caught here, logged and reported on the input field.
                    binding.textView.setText(base64Decode(binding.textInputEditText.getText().toString(),"UTF-8"));
                } catch (Exception e) {
                    e.printStackTrace();
                    binding.card.setVisibility(View.GONE);
                    binding.textInputLayout.setError("解码失败，请输入有效的Base64文本");
                    binding.textInputLayout.setErrorEnabled(true);
                }
            }
        });

        binding.button2.setOnClickListener(v -> {
            if(TextUtils.isEmpty(binding.textInputEditText.getText())){
                binding.textInputLayout.setError("请输入文本内容");
                binding.textInputLayout.setErrorEnabled(true);
            }else {
                TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                // Unlike decoding, the card stays visible even if encoding throws.
                binding.card.setVisibility(View.VISIBLE);
                try {
                    // For example, "hi" becomes UTF-8 bytes 0x68 0x69 and is shown as "aGk="
                    // followed by the line terminator that Base64.DEFAULT appends.
                    binding.textView.setText(base64Encode(binding.textInputEditText.getText().toString(),"UTF-8"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        binding.copy.setOnClickListener(v -> {
            // The copied text is whatever the result view currently holds; a failed decode does
            // not replace it.
            ClipboardManager cm = (ClipboardManager) v.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("clipboard", binding.textView.getText().toString());
            cm.setPrimaryClip(mClipData);
            ToastUtils.makeText(Base64Activity.this, "复制成功", Toast.LENGTH_SHORT, true).show();
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_help, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Same title-text match for the help item as in the other screens' menus.
        if (((String) item.getTitle()).equals("帮助")) {
            AppUtils.showConfirmDialog(this, "使用帮助","base64是网络上最常见的用于传输8Bit字节码的编码方式之一，它是一种基于64个可打印字符来表示二进制数据的方法。\n\nbase64编码是从二进制到字符的过程，可用于在HTTP环境下传递较长的标识信息。采用base64编码具有不可读性，需要解码后才能阅读。");
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * A null or empty charset falls back to UTF-8, and an unsupported charset name is logged and
     * gives "". Base64.DEFAULT wraps the output at 76 characters and ends it with a newline.
     */
    private String base64Encode(String str, String charset) {
        if (TextUtils.isEmpty(charset)) {
            charset = "UTF-8";
        }

        try {
            byte[] contentByte = str.getBytes(charset);
            String base64Encode = Base64.encodeToString(contentByte, Base64.DEFAULT);
            return base64Encode;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Base64.DEFAULT ignores whitespace and line breaks while decoding, so wrapped output from
     * base64Encode decodes back; for example, "aGk=" gives "hi".
     */
    private String base64Decode(String content, String charset) {
        if (TextUtils.isEmpty(charset)) {
            charset = "UTF-8";
        }

        // Malformed input throws IllegalArgumentException here, outside the try, so it reaches the
        // caller; only UnsupportedEncodingException is handled in this method.
        byte[] contentByte = Base64.decode(content, Base64.DEFAULT);
        try {
            // Bytes that are not valid in the charset are replaced with replacement characters
            // instead of raising an error, so decoded binary data still returns a string.
            String base64Str = new String(contentByte, charset);
            return base64Str;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return "";
        }
    }
}
