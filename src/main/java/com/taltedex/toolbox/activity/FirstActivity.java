/*
 * Entry screen that stores a yes-or-no flag in SharedPreferences and forwards to MainActivity. On
 * creation it reads the flag and, if it is true, starts MainActivity at once. Each button writes
 * the flag (button1 false, button2 true) and then starts MainActivity as well.
 */
package com.taltedex.toolbox.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.bilizs.toolbox.R;
import com.gyf.immersionbar.ImmersionBar;
import com.taltedex.toolbox.databinding.ActivityFirstBinding;

public class FirstActivity extends AppCompatActivity {
    private ActivityFirstBinding binding;
    private SharedPreferences sp;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFirstBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);//是否使用亮色
        immersionBar.statusBarColor(R.color.appbarColor);//设置状态栏的颜色，不设置默认透明
        immersionBar.navigationBarColor(R.color.backgroundColor);//设置导航栏颜色
        immersionBar.fitsSystemWindows(true);//起到调整布局作用，避免界面遮挡状态栏
        immersionBar.init();//此方法必须调用
        // The preferences file and the key share the name 隐私条款; a missing key reads as false, so a
        // first launch stays on this screen.
        sp = getSharedPreferences("隐私条款", MODE_PRIVATE);
        boolean isAgree=sp.getBoolean("隐私条款",false);
        if (isAgree){
            // FirstActivity is not finished here, so its listeners stay attached and back
            // navigation from MainActivity returns to this screen.
            startActivity(new Intent(FirstActivity.this,MainActivity.class));
        }

        binding.button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // apply saves in the background; storing false means the next launch shows this
                // screen again instead of skipping it.
                sp.edit().putBoolean("隐私条款", false).apply();
                startActivity(new Intent(FirstActivity.this,MainActivity.class));

            }
        });
        binding.button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sp.edit().putBoolean("隐私条款", true).apply();
                startActivity(new Intent(FirstActivity.this,MainActivity.class));
            }
        });

    }
}
