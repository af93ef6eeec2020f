/*
 * Shows the privacy-policy consent screen that must be accepted before the app's home screen
 * opens. onCreate inflates the layout, points the static MainActivity.sp at the "sp" preferences
 * file, styles the system bars and wires four buttons. Two of the buttons open BrowserJsActivity
 * on a web page. button1 closes the screen without recording anything. button2 stores the consent
 * flag through MainActivity.sp, starts MainHomeActivity and closes this screen.
 */
package com.taltedex.toolbox.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.bilizs.toolbox.R;
import com.gyf.immersionbar.ImmersionBar;
import com.taltedex.toolbox.MainHomeActivity;
import com.taltedex.toolbox.databinding.ActivityPrivacyPolicyBinding;

import app.core.UrlUtils;

/**
 * @noinspection ALL
 */
public class PrivacyPolicyActivity extends AppCompatActivity {
    private ActivityPrivacyPolicyBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPrivacyPolicyBinding.inflate(getLayoutInflater());//引入布局
        //初始化 sp
        MainActivity.sp = binding.getRoot().getContext().getSharedPreferences("sp", Context.MODE_PRIVATE);
        setContentView(binding.getRoot());//设置布局到此Activity

        //设置沉浸式状态栏
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.statusBarColor(R.color.appbarColor);
        immersionBar.navigationBarColor(R.color.backgroundColor);
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();

        // yhxy opens the AppUsage page and yszc the privacy policy in BrowserJsActivity, which
        // receives the address through the "网址" extra.
        binding.yhxy.setOnClickListener(vv -> {
            Intent newIntent = new Intent();
            // The address is assembled by UrlUtils.getUrl, with the app key and edition from
            // UrlUtils appended as the appkey and appbb query parameters.
            newIntent.putExtra("网址", UrlUtils.getUrl("/other/AppUsage.php?appkey=" + UrlUtils.getAppKey() + "&appbb=" + UrlUtils.getEdition()));
            newIntent.setClass(PrivacyPolicyActivity.this, BrowserJsActivity.class);
            startActivity(newIntent);
        });
        binding.yszc.setOnClickListener(vv -> {
            Intent newIntent = new Intent();
            newIntent.putExtra("网址", "https://docs.example/w/34");
            newIntent.setClass(PrivacyPolicyActivity.this, BrowserJsActivity.class);
            startActivity(newIntent);
        });
        // Declining only closes this screen; app_privacyPolicy stays unset.
        binding.button1.setOnClickListener(vv -> {
            PrivacyPolicyActivity.this.finish();
        });
        binding.button2.setOnClickListener(vv -> {
            // The value "1" under app_privacyPolicy records consent; apply() writes it without
            // blocking the click.
            MainActivity.sp.edit().putString("app_privacyPolicy", "1").apply();
            startActivity(new Intent(getApplicationContext(), MainHomeActivity.class));
            // Calling finish() after starting the home screen removes this screen from the back
            // stack, so Back does not return to the consent page.
            finish();
        });
    }
}
