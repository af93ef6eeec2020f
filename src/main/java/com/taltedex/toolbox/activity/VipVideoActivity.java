/*
 * Loads, in an embedded AgentWeb view, a page whose address carries a pasted video address as its
 * url parameter. initActivity sets up the bars and toolbar, fills the field from the clipboard
 * when the end icon is tapped, and creates the AgentWeb inside binding.web. The floating button
 * then checks the field, reveals the web area and loads the built address into that same web view.
 */
package com.taltedex.toolbox.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.bilizs.SOgJCd.R;
import com.gyf.immersionbar.ImmersionBar;
import com.just.agentweb.AgentWeb;
import com.taltedex.toolbox.base.BaseActivity;
import com.taltedex.toolbox.databinding.ActivityShortVideoBinding;

import java.util.Objects;

import app.core.AppUtils;
import util.UrlEncoder;

/**
 * VIP影视解析: opens the app's parse page for a pasted video-site address in the embedded web view
 * (the short-video screen's layout, without its copy and save rows).
 */
public class VipVideoActivity extends BaseActivity<ActivityShortVideoBinding> {
    /**
     * Created once in initActivity; every load from the floating button reuses its web view.
     */
    private AgentWeb mAgentWeb;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.statusBarColor(R.color.appbarColor);
        immersionBar.navigationBarColor(R.color.backgroundColor);
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();
        binding.toolBar.setTitle("VIP影视解析");
        setSupportActionBar(binding.toolBar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        binding.toolBar.setNavigationOnClickListener(v -> onBackPressed());
        binding.textInputLayout.setHint("请粘贴视频网址");
        binding.textInputLayout.setEndIconOnClickListener(v -> binding.textInputEditText.setText(AppUtils.getClipboardText(this)));
        // -1 is MATCH_PARENT for both sizes, so the web view fills binding.web.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.web, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(Color.parseColor("#5187f4"))
                .createAgentWeb()
                .ready()
                .go(null);
        binding.fab.setOnClickListener(v -> {
            // With an empty field only the error is shown and nothing loads.
            if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
                binding.textInputLayout.setError("请输入视频网址");
                return;
            }
            binding.textInputLayout.setErrorEnabled(false);
            binding.web.setVisibility(View.VISIBLE);
            // The field is trimmed before encoding, so leading or trailing spaces from a paste do
            // not end up in the url parameter.
            mAgentWeb.getWebCreator().getWebView().loadUrl("https://api.example/api/vip.php?url="
                    + UrlEncoder.encode(String.valueOf(binding.textInputEditText.getText()).trim()));
        });
    }
}
