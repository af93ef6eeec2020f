/*
 * Sets up the pinyin-abbreviation lookup screen: the bars, the toolbar, a two-column grid for
 * results and a button that sends the typed letters to the server. The request's StringCallback is
 * an AbbreviationActivityHost. That host dismisses the loading dialog this screen opens and fills
 * the grid.
 */
package com.taltedex.toolbox.activity;

import com.zhy.http.okhttp.OkHttpUtils;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bilizs.SOgJCd.R;
import com.gyf.immersionbar.ImmersionBar;
import com.taltedex.toolbox.base.BaseActivity;
import com.taltedex.toolbox.databinding.ActivityAbbreviationBinding;

import java.util.Objects;

import app.core.AppUtils;

/** Words whose pinyin initials are the typed letters (yyds → 永远的神); a tap copies one. */
public class AbbreviationActivity extends BaseActivity<ActivityAbbreviationBinding> {

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.appbarColor)
                .navigationBarColor(R.color.backgroundColor)
                .fitsSystemWindows(true)
                .init();

        binding.toolBar.setTitle("拼音缩写查询");
        setSupportActionBar(binding.toolBar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        binding.toolBar.setNavigationOnClickListener(view -> onBackPressed());
        binding.rv.setLayoutManager(new GridLayoutManager(this, 2));

        binding.fab.setOnClickListener(view -> {
            // An empty field only shows an error; nothing is sent.
            if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
                binding.textInputLayout.setError("请输入拼音缩写");
            } else if (!AppUtils.isVpnConnected()) {
                binding.textInputLayout.setError(null);
                AppUtils.showLoading(this);
                // Uri.encode percent-encodes the trimmed text before it goes into the query. The
                // loading dialog opened above is closed in whichever of the host's callbacks runs.
                OkHttpUtils.get()
                        .url("http://api.example/api/abbreviation.php?text=" + Uri.encode(String.valueOf(binding.textInputEditText.getText()).trim()))
                        .build()
                        .execute(new AbbreviationActivityHost(this));
            }
        });
    }
}
