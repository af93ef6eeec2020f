/*
 * Sets up the 自定义优化 screen. It inflates a view-bound layout and builds a DocumentFileHelper and a
 * RequestCodeHolder from this activity. It then styles the status and navigation bars with
 * ImmersionBar and installs the toolbar as the action bar, with a back arrow that calls
 * onBackPressed.
 */
package com.taltedex.toolbox.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.bilizs.toolbox.R;
import com.gyf.immersionbar.ImmersionBar;
import com.taltedex.toolbox.databinding.ActivityEditImageQualityBinding;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import app.core.DocumentFileHelper;
import app.core.RequestCodeHolder;

public class EditImageQuality extends AppCompatActivity {
    /**
     * View binding for the layout; it is assigned in onCreate before setContentView, so any view
     * access must come after that point.
     */
    private ActivityEditImageQualityBinding binding;
    private DocumentFileHelper dataTools;
    private RequestCodeHolder dataTools33;

    private Map mapData;

    private final int requestAllFileCode = 0x41;

    public Map<String,String> appPate = new HashMap<>();
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating through the binding gives typed view references, and its root must be the
        // content view before the toolbar below is used.
        binding = ActivityEditImageQualityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        dataTools = new DocumentFileHelper(this,11);
        dataTools33 = new RequestCodeHolder(this,33);
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);//是否使用亮色
        immersionBar.statusBarColor(R.color.appbarColor);//设置状态栏的颜色，不设置默认透明
        immersionBar.navigationBarColor(R.color.backgroundColor);//设置导航栏颜色
        immersionBar.fitsSystemWindows(true);//起到调整布局作用，避免界面遮挡状态栏
        immersionBar.init();//此方法必须调用

        binding.toolBar.setTitle("自定义优化"); // 标题
        // Once the toolbar is the support action bar, getSupportActionBar returns it instead of
        // null, so the two back-arrow calls that follow depend on this order.
        setSupportActionBar(binding.toolBar);  // 替换actionBar
        ActionBar actionBar = getSupportActionBar();
        Objects.requireNonNull(actionBar).setDisplayHomeAsUpEnabled(true);  // 获得actionBar，并显示返回箭头
        getSupportActionBar().setHomeButtonEnabled(true);  // 设置返回键可用
        // 返回箭头点击功能
        binding.toolBar.setNavigationOnClickListener(view -> onBackPressed());
    }

}
