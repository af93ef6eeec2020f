/*
 * Pretty-prints JSON typed into a text field and lets the result be copied. Pressing button1
 * copies the input to a char array and runs a single-pass re-indenter on a new thread while a
 * horizontal ProgressDialog tracks the character index; results and errors are posted back with
 * runOnUiThread, which either shows the card with the formatted text or sets an error on the input
 * layout. The text is not parsed as JSON, so output follows only the brackets, commas, colons and
 * quotes it meets. button2 copies whatever the result view holds to the clipboard.
 */
package com.taltedex.toolbox.activity;

import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.bilizs.SOgJCd.R;
import com.gyf.immersionbar.ImmersionBar;
import com.taltedex.toolbox.base.BaseActivity;
import com.taltedex.toolbox.databinding.ActivityJsonFormatBinding;

import java.util.Objects;
import java.util.Scanner;

import app.core.AppUtils;

import toast.ToastUtils;

public class JsonFormatActivity extends BaseActivity<ActivityJsonFormatBinding> {
    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.appbarColor)
                .navigationBarColor(R.color.backgroundColor)
                .fitsSystemWindows(true)
                .init();
        binding.toolBar.setTitle("Json格式化");
        setSupportActionBar(binding.toolBar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // 设置导航图标被点击时的侦听器
        binding.toolBar.setNavigationOnClickListener(v -> onBackPressed());
        binding.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Any edit clears a previous error message.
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
            // Empty input only shows an error; no thread is started.
            if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
                binding.textInputLayout.setError("请输入Json内容");
                binding.textInputLayout.setErrorEnabled(true);
            } else {
                try {
                    char[] chars = String.valueOf(binding.textInputEditText.getText()).toCharArray();
                    String newline = System.lineSeparator();
                    // One-element arrays let the worker lambda change these values, since captured
                    // locals must be effectively final.
                    boolean[] begin_quotes = {false};
                    // Current indentation in spaces, moved by 4 per bracket level.
                    int[] indent = {0};
                    String[] ret = {""};
                    ProgressDialog prog = new ProgressDialog(this, R.style.Theme_AppCompat_DayNight_Dialog_Alert);
                    prog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                    prog.setIndeterminate(false);
                    // Progress max is the character count, matching the i passed to setProgress.
                    prog.setMax(chars.length);
                    prog.setMessage("正在格式化中...");
                    prog.setCancelable(false);
                    prog.show();
                    // Re-indent on a worker thread; structural characters inside quotes are copied as-is
                    new Thread(
                            () -> {
                                Looper.prepare();
                            try {
                            for (int i = 0; i < chars.length; i++) {
                                char c = chars[i];
                                prog.setProgress(i);
                                // Each unescaped quote flips the in-string state; escaped ones
                                // never reach here because the backslash branches consume the next
                                // char.
                                if (c == '"') {
                                    ret[0] += c;
                                    begin_quotes[0] = !begin_quotes[0];
                                } else if (!begin_quotes[0]) {
                                    switch (c) {
                                        // Width is raised before formatting, so "%4s" pads four
                                        // spaces after a first-level opener. Example: {"a":[1,2]}
                                        // becomes { / "a": [ at 4 spaces / 1, and 2 at 8 / ] at 4
                                        // / } at column 0.
                                        case '{', '[' -> ret[0] += c + newline + String.format("%" + (indent[0] += 4) + "s", "");
                                        case '}', ']' ->
                                                ret[0] += newline + ((indent[0] -= 4) > 0 ? String.format("%" + indent[0] + "s", "") : "") + c;
                                        case ',' ->
                                                ret[0] += c + newline + (indent[0] > 0 ? String.format("%" + indent[0] + "s", "") : "");
                                        // A space follows each colon, e.g. "a":1 becomes "a": 1.
                                        case ':' -> ret[0] += c + " ";
                                        default -> {
                                            // Whitespace outside strings is dropped, so the
                                            // input's own layout never adds to the new one.
                                            if (!Character.isWhitespace(c)) {
                                                // A backslash is copied together with the next char,
                                                // advancing i past it.
                                                ret[0] += c + (c == '\\' ? "" + chars[++i] : "");
                                            }
                                        }
                                    }
                                } else {
                                    // Inside a string every character is kept, including spaces.
                                    ret[0] += c + (c == '\\' ? "" + chars[++i] : "");
                                }
                            }
                            } catch (RuntimeException e) {
                                // A trailing backslash or unbalanced brackets: report it instead of crashing.
                                runOnUiThread(() -> {
                                    prog.dismiss();
                                    binding.textInputLayout.setError("Json格式错误");
                                    binding.textInputLayout.setErrorEnabled(true);
                                });
                                return;
                            }
                            runOnUiThread(() -> {
                                prog.dismiss();
                                StringBuilder stringBuilder = new StringBuilder();
                                try {
                                    // The \Z delimiter makes the scanner return the text up to end
                                    // of input as one token.
                                    Scanner scanner = new Scanner(ret[0]).useDelimiter("\\Z");
                                    while (scanner.hasNext()) {
                                        stringBuilder.append(scanner.next());
                                    }
                                    TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                                    // The result card is revealed only after a successful format.
                                    binding.card.setVisibility(View.VISIBLE);
                                    binding.textView.setText(stringBuilder);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            });
                                    }).start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        binding.button2.setOnClickListener(view -> {
            ClipboardManager cm = (ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData data = ClipData.newPlainText("clipboard", binding.textView.getText().toString());
            cm.setPrimaryClip(data);
            ToastUtils.makeText(this, "复制成功", 0, true).show();
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_help, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The menu item is matched by its title text rather than by id.
        if (((String) item.getTitle()).equals("帮助")) {
            AppUtils.showConfirmDialog(this, "使用帮助", "将单行或者不规则的Json代码格式化，方便查看代码");
        }
        return super.onOptionsItemSelected(item);
    }
}
