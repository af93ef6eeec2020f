/*
 * Keeps four text fields for binary, decimal, octal and hex numbers in step. Every field reports
 * focus changes and text edits to this activity. onFocusChange records which field the user is in,
 * and onTextChanged treats that field's text as the source. It works out the decimal value first,
 * derives the other three bases from it through RadixConverter, and writes all four back.
 * Listeners are detached during those writes so the updates do not trigger another conversion.
 */
package com.taltedex.toolbox.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.bilizs.toolbox.R;
import com.google.android.material.textfield.TextInputEditText;
import com.gyf.immersionbar.ImmersionBar;
import com.taltedex.toolbox.base.BaseActivity;
import com.taltedex.toolbox.databinding.ActivityConversionBinding;

import java.util.Objects;

import core.RadixConverter;
import app.core.AppUtils;

public class ConversionActivity extends BaseActivity<ActivityConversionBinding> implements View.OnFocusChangeListener, TextWatcher {
    /**
     * The field that last gained focus, and the only one whose edits are used as input. It is set
     * on gaining focus and never cleared on losing it, so it stays null until the user first taps
     * a field.
     */
    private TextInputEditText focus;
    /**
     * Holds all four fields so listeners can be attached, removed and re-added together.
     */
    private TextInputEditText[] edits;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        //沉浸式状态栏、导航栏
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.appbarColor)
                .navigationBarColor(R.color.backgroundColor)
                .fitsSystemWindows(true)
                .init();

        binding.toolBar.setTitle("进制转换");
        setSupportActionBar(binding.toolBar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);  // 显示返回按钮
        getSupportActionBar().setHomeButtonEnabled(true); // 允许点击
        binding.toolBar.setNavigationOnClickListener(v -> onBackPressed());

        // The order is binary, decimal, octal, hex, matching i1 to i4 in onTextChanged.
        edits = new TextInputEditText[]{binding.textInputEditText1, binding.textInputEditText2, binding.textInputEditText3, binding.textInputEditText4};
        for (TextInputEditText edit:edits) {
            edit.setOnFocusChangeListener(this);
            edit.addTextChangedListener(this);
        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    //进制转换
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Restoring saved text runs before any field has focus.
        if (focus == null) return;
        // These stay empty unless one of the four branches matches, so an unmatched focus blanks
        // every field.
        String i1="";
        String i2="";
        String i3="";
        String i4="";

        // Decimal is the hub: non-decimal input is first turned into i2, and the other two bases
        // are derived from i2 rather than from the input directly.
        if(focus == binding.textInputEditText1){
            i1 = s.toString();
            i2 = RadixConverter.binaryToDecimal(i1);
            i3 = RadixConverter.decimalToOctal(i2);
            i4 = RadixConverter.decimalToHex(i2);
        }

        if(focus == binding.textInputEditText2){
            i2 = s.toString();
            i1 = RadixConverter.decimalToBinary(i2);
            i3 = RadixConverter.decimalToOctal(i2);
            i4 = RadixConverter.decimalToHex(i2);
        }

        if(focus == binding.textInputEditText3){
            i3 = s.toString();
            i2 = RadixConverter.octalToDecimal(i3);
            i1 = RadixConverter.decimalToBinary(i2);
            i4 = RadixConverter.decimalToHex(i2);
        }

        if(focus == binding.textInputEditText4){
            i4 = s.toString();
            i2 = RadixConverter.hexToDecimal(i4);
            i1 = RadixConverter.decimalToBinary(i2);
            i3 = RadixConverter.decimalToOctal(i2);
        }

        // setText below would fire onTextChanged on each field again, so all listeners come off
        // first and go back on once the four writes finish.
        for (TextInputEditText edit:edits) {
            edit.removeTextChangedListener(this);
        }

        //限制小数点后边的位数为16
        int index=i2.indexOf(".");
        if(index>0){
            String after_point=i2.substring(index+1,i2.length());
            int maxLength=16;//设置允许小数点后边位数的长度
            if(after_point.length()>maxLength){
                String temp = i2.substring(0, index+1+maxLength);
                i2=temp;
            }
        }

        binding.textInputEditText1.setText(i1);
        binding.textInputEditText2.setText(i2);
        binding.textInputEditText3.setText(i3);
        binding.textInputEditText4.setText(i4);

        for (TextInputEditText edit:edits) {
            edit.addTextChangedListener(this);
        }

        // 文本可能已被截短，光标位置不能超过文本长度
        focus.setSelection(Math.min(start+count, focus.length()));
    }

    @Override
    public void afterTextChanged(Editable s) {}

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus){
            // Looking the view up by id returns the same field as v, and it is stored as the new
            // conversion source.
            focus = findViewById(v.getId());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_help, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The help item is matched by its title text rather than by its menu id.
        if(((String) item.getTitle()).equals("帮助")){
            AppUtils.showConfirmDialog(this,"使用帮助","二进制、八进制、十进制、十六进制相互转换");
        }
        return super.onOptionsItemSelected(item);
    }
}
