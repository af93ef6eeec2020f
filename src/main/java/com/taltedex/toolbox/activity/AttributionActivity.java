/*
 * Looks up where a phone number is registered and shows the result. The typed number goes as a
 * query parameter in a GET request to a web service. The JSON reply is parsed into a map, and its
 * fields are shown line by line in a card that animates into view. A loading dialog covers the
 * request and is closed on both reply and error. An empty field shows an inline error that the
 * next edit clears, and a copy button puts the card text on the clipboard.
 */
package com.taltedex.toolbox.activity;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.bilizs.app.R;
import com.gyf.immersionbar.ImmersionBar;
import com.taltedex.toolbox.base.BaseActivity;
import com.taltedex.toolbox.databinding.ActivityAttributionBinding;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Objects;

import json.GsonHelper;
import com.google.gson.JsonParseException;

import com.google.gson.reflect.TypeToken;

import app.core.AppUtils;





import toast.ToastUtils;

import okhttp3.Call;

public class AttributionActivity extends BaseActivity<ActivityAttributionBinding> {
    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Status bar icons are dark on the app-bar colour and the layout fits inside the system
        // bars; init() applies every setting made before it.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.statusBarColor(R.color.appbarColor);
        immersionBar.navigationBarColor(R.color.backgroundColor);
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();

        binding.toolBar.setTitle("手机归属地查询");
        setSupportActionBar(binding.toolBar);
        // requireNonNull fails at once if no action bar was installed; the next line uses the same
        // instance.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        binding.toolBar.setNavigationOnClickListener(view -> onBackPressed());

        binding.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                // Clearing the error on every edit hides the "enter number" message as soon as the
                // user types again.
                binding.textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.fab.setOnClickListener(view -> {
            // With an empty field only the inline error is set and no request is sent.
            if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
                binding.textInputLayout.setError("请输入手机号码");
                binding.textInputLayout.setErrorEnabled(true);
            } else if (!AppUtils.isVpnConnected()) {
                AppUtils.showLoading(this);

                // Look up the home region of the entered number
                GetBuilder requestBuilder = OkHttpUtils.get();
                // The field text is appended unchanged as the tel query value.
                requestBuilder.url("https://tenapi.cn/tel/?tel=" + binding.textInputEditText.getText());
                requestBuilder.build().execute(new StringCallback() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onResponse(String response, int id) {
                        showAttribution(response);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a network failure only the dialog is closed: no message is shown and
                        // the card keeps its previous content.
                        AppUtils.loadingDialog.dismiss();
                    }

                    @SuppressLint("SetTextI18n")
                    public void showAttribution(String response) {
                        // The dialog is closed before parsing, so it goes away even when parsing
                        // fails.
                        AppUtils.loadingDialog.dismiss();
                        try {
                            GsonHelper gsonHelper = new GsonHelper();
                            Type type = new TypeToken<HashMap<String, Object>>() {}.getType();
                            HashMap<String, Object> map = (HashMap<String, Object>) gsonHelper.fromJson(response, type);
                            // Starting the delayed transition before the visibility and text
                            // changes lets those changes animate.
                            TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                            binding.card.setVisibility(View.VISIBLE);
                            // Each of the six keys fills one line; a key absent from the reply
                            // reads as null and appears as the text "null".
                            binding.textView.setText(map.get("tel") + "\n"
                                    + map.get("local") + "\n"
                                    + map.get("duan") + "\n"
                                    + map.get("type") + "\n"
                                    + map.get("yys") + "\n"
                                    + map.get("bz"));
                        } catch (JsonParseException e) {
                            e.printStackTrace();
                            // Only JSON parse failures are caught here; they show a failure toast
                            // and leave the card unchanged.
                            ToastUtils.makeText(AttributionActivity.this, "查询失败", 0, false).show();
                        }
                    }
                });
            }
        });

        binding.copy.setOnClickListener(view -> {
            ClipboardManager clipBoard = (ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies whatever the result text currently shows, which is empty before any
            // successful lookup.
            ClipData clip = ClipData.newPlainText("clipboard", binding.textView.getText().toString());
            clipBoard.setPrimaryClip(clip);
            ToastUtils.makeText(this, "复制成功", 0, true).show();
        });
    }
}
