/*
 * Prepares the DIY画质优化 screen the same way as EditImageQuality. It inflates the bound layout and
 * creates a DocumentFileHelper and a StorageInitializer from this activity. It styles the system
 * bars, then installs the toolbar as the action bar with a back arrow that calls onBackPressed.
 */
package com.taltedex.toolbox.activity;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.bilizs.toolbox.R;
import com.gyf.immersionbar.ImmersionBar;
import com.taltedex.toolbox.databinding.ActivityEditImageQualityDiyBinding;

import java.util.Objects;

import app.core.DocumentFileHelper;
import app.core.StorageInitializer;

public class EditImageQualityDIY extends AppCompatActivity {
    private ActivityEditImageQualityDiyBinding binding;

    private DocumentFileHelper dataTools;

    private StorageInitializer gameOptimizeUtils;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEditImageQualityDiyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The helper gets the same arguments, this activity and 11, as it does in
        // EditImageQuality.
        dataTools = new DocumentFileHelper(this,11);
        gameOptimizeUtils = new StorageInitializer(this);
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);//是否使用亮色
        immersionBar.statusBarColor(R.color.appbarColor);//设置状态栏的颜色，不设置默认透明
        immersionBar.navigationBarColor(R.color.backgroundColor);//设置导航栏颜色
        immersionBar.fitsSystemWindows(true);//起到调整布局作用，避免界面遮挡状态栏
        immersionBar.init();//此方法必须调用
        binding.toolBar.setTitle("DIY画质优化"); // 标题
        setSupportActionBar(binding.toolBar);  // 替换actionBar
        ActionBar actionBar = getSupportActionBar();
        // requireNonNull would throw a NullPointerException at once if no action bar existed, but
        // setSupportActionBar ran just before, so one is present here.
        Objects.requireNonNull(actionBar).setDisplayHomeAsUpEnabled(true);  // 获得actionBar，并显示返回箭头
        getSupportActionBar().setHomeButtonEnabled(true);  // 设置返回键可用
        // 返回箭头点击功能
        binding.toolBar.setNavigationOnClickListener(view -> onBackPressed());
    }
}
