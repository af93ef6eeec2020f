/*
 * Turns typed text into decorated text. At startup one radio button is built per entry of
 * R.array.special_styles, and the index of the checked button picks the entry of MARKS passed to
 * generate. The generate button checks that the field is not empty, reveals the result card with
 * an animated transition and shows generate's output. The copy button puts the shown text on the
 * clipboard, and the help menu item opens a dialog describing the feature.
 */
package com.taltedex.toolbox.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.bilizs.SOgJCd.R;
import com.gyf.immersionbar.ImmersionBar;
import com.taltedex.toolbox.base.BaseActivity;
import com.taltedex.toolbox.databinding.ActivitySpecialBinding;

import java.util.Objects;

import app.core.AppUtils;

import toast.ToastUtils;

/**
 * Special text: puts a combining mark after every character of the typed text (strike-through,
 * underline, ...), or reverses it, in the style picked from R.array.special_styles.
 */
public class SpecialActivity extends BaseActivity<ActivitySpecialBinding> {
    // One per entry of R.array.special_styles; the empty last one means "reverse".
    private static final String[] MARKS = {"\u0336", "\u0332", "\u0338", "\u0334", "\u0305", "\u20DD", ""};

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.appbarColor)
                .navigationBarColor(R.color.backgroundColor)
                .fitsSystemWindows(true)
                .init();
        binding.toolBar.setTitle("特殊文本生成");
        setSupportActionBar(binding.toolBar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        binding.toolBar.setNavigationOnClickListener(v -> onBackPressed());

        // Buttons are added in array order, so a button's child index equals its style's position
        // in both the string array and MARKS. Reordering either one alone breaks that pairing.
        for (String name : getResources().getStringArray(R.array.special_styles)) {
            RadioButton button = new RadioButton(this);
            button.setId(View.generateViewId());
            button.setText(name);
            binding.styles.addView(button);
        }
        // Checking the first child means a style is selected from the start, so the index lookup
        // in the click handler begins from a checked group.
        binding.styles.check(binding.styles.getChildAt(0).getId());

        binding.button1.setOnClickListener(v -> {
            // TextUtils.isEmpty treats null and empty text alike; text made only of spaces passes
            // this check.
            if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
                binding.textInputLayout.setError("请输入文本内容");
                binding.textInputLayout.setErrorEnabled(true);
            } else {
                binding.textInputLayout.setErrorEnabled(false);
                // Maps the checked button's id back to its position among the group's children,
                // which is the MARKS index.
                int style = binding.styles.indexOfChild(binding.styles.findViewById(binding.styles.getCheckedRadioButtonId()));
                // The transition must begin before the visibility change so that the card appears
                // with an animation rather than at once.
                TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                binding.card.setVisibility(View.VISIBLE);
                binding.textView.setText(generate(String.valueOf(binding.textInputEditText.getText()), MARKS[style]));
            }
        });
        binding.copy.setOnClickListener(v -> {
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies whatever textView currently shows, which is empty until the generate button
            // has produced a result.
            cm.setPrimaryClip(ClipData.newPlainText("clipboard", binding.textView.getText().toString()));
            ToastUtils.makeText(this, "复制成功", Toast.LENGTH_SHORT, true).show();
        });
    }

    /**
     * Walks code points rather than chars, so a character stored as a surrogate pair gets one mark
     * after the whole pair instead of a mark between its halves. Example: "ab" with mark m becomes
     * a, m, b, m. With an empty mark the text is reversed instead, and StringBuilder.reverse keeps
     * surrogate pairs in order, so "abc" becomes "cba".
     */
    private static String generate(String text, String mark) {
        if (mark.isEmpty()) {
            return new StringBuilder(text).reverse().toString();
        }
        StringBuilder out = new StringBuilder();
        text.codePoints().forEach(cp -> out.appendCodePoint(cp).append(mark));
        return out.toString();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_help, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Matches the item by its title text, so the check depends on the menu title staying
        // exactly 帮助. Other items fall through to the superclass.
        if (((String) item.getTitle()).equals("帮助")) {
            AppUtils.showConfirmDialog(this, "使用帮助", "给文字加上删除线、下划线等特殊效果，复制后可在QQ、微信等处使用");
        }
        return super.onOptionsItemSelected(item);
    }
}
