/*
 * Looks up the waste-sorting category of an item name through an HTTP GET to a public API, then
 * shows "name-type" and an introduction in a card. Clicking fab checks the input and the VPN
 * state, shows a loading dialog and sends the request. onSuccess parses the JSON into a map and
 * fills the card, while onFailure shows a network-error toast. AppUtils.loadingDialog is opened by
 * showLoading and closed in both callbacks. Emptying the input field hides the card again.
 */
package com.taltedex.toolbox.activity;

import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.bilizs.toolbox.R;
import com.gyf.immersionbar.ImmersionBar;
import com.taltedex.toolbox.databinding.ActivityRubbishBinding;

import java.util.HashMap;
import java.util.Objects;

import json.GsonHelper;
import com.google.gson.JsonParseException;

import com.google.gson.reflect.TypeToken;

import app.core.AppUtils;
import app.core.HttpRequester;
import toast.ToastUtils;

public class RubbishActivity extends AppCompatActivity {
    private ActivityRubbishBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRubbishBinding.inflate(getLayoutInflater());//引入布局
        setContentView(binding.getRoot());//设置布局到此Activity

        //设置沉浸式状态栏
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.statusBarColor(R.color.appbarColor);
        immersionBar.navigationBarColor(R.color.backgroundColor);
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();

        binding.toolBar.setTitle("垃圾分类查询");
        setSupportActionBar(binding.toolBar);//使用toolBar作为顶部标题栏
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);//显示返回按钮
        getSupportActionBar().setHomeButtonEnabled(true);
        binding.toolBar.setNavigationOnClickListener(vv -> {
            onBackPressed();
        });

        binding.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                // Clearing the error before each edit removes the "请输入垃圾名称" message as soon as the
                // user types.
                binding.textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Once the field becomes empty, the previous result card is hidden with an
                // animation, so an old answer never sits under an empty query.
                if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
                    TransitionManager.beginDelayedTransition(binding.srl, new AutoTransition());
                    binding.cardview1.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        binding.fab.setOnClickListener(vv -> {
            if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
                binding.textInputLayout.setError("请输入垃圾名称");
                binding.textInputLayout.setErrorEnabled(true);
            } else if (!AppUtils.isVpnConnected()) {
                // The loading dialog has to be shown before the request, because both callbacks
                // dismiss AppUtils.loadingDialog.
                AppUtils.showLoading(this);
                // Uri.encode percent-encodes the name so that spaces, "&" or non-ASCII characters
                // cannot break the query; for example, "a b" becomes "a%20b". The empty string is
                // passed as the request body.
                new HttpRequester(this).request("GET", "https://apis.jxcxin.cn/api/lj?type=json&msg=" + Uri.encode(String.valueOf(binding.textInputEditText.getText())), "", new HttpRequester.RequestListener() {
                    @Override
                    public void onSuccess(String tag, String response, HashMap<String, Object> responseHeaders) {
                        AppUtils.loadingDialog.dismiss();
                        try {
                            HashMap<String, Object> map = new GsonHelper().fromJson(response, new TypeToken<HashMap<String, Object>>() {
                            }.getType());
                            TransitionManager.beginDelayedTransition(binding.srl, new AutoTransition());
                            binding.cardview1.setVisibility(View.VISIBLE);
                            // A missing key reads as null and is printed as the text "null"; for
                            // example, a reply without "type" shows "name-null".
                            binding.textview1.setText(map.get("name") + "-" + map.get("type"));
                            // The introduction contains literal backslash sequences; "\n\n" pairs
                            // are turned into blank lines first, then each "\r\n" becomes a single
                            // line break.
                            binding.textview2.setText(String.valueOf(map.get("introduce")).replace("\\n\\n", "\n\n").replace("\\r\\n", "\n"));
                        } catch (JsonParseException e) {
                            e.printStackTrace();
                            ToastUtils.error(RubbishActivity.this, "解析失败", 0, true).show();
                        }
                    }

                    @Override
                    public void onFailure(String tag, String message) {
                        // A failed request also closes the loading dialog, so the screen is never
                        // left blocked.
                        AppUtils.loadingDialog.dismiss();
                        ToastUtils.error(RubbishActivity.this, "网络错误", 0, true).show();
                    }
                });
            }
        });
    }
}
