package com.taltedex.toolbox.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.bilizs.toolbox.R;
import com.gyf.immersionbar.ImmersionBar;
import com.taltedex.toolbox.base.BaseActivity;
import com.taltedex.toolbox.databinding.ActivityQrcodeBinding;

import java.util.Objects;

import app.core.AppUtils;

/**
 * @noinspection ALL
 */
public class QrcodeActivity extends BaseActivity<ActivityQrcodeBinding> {
    @Override
    public void initActivity(Bundle savedInstanceState) {
        //设置沉浸式状态栏
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.statusBarColor(R.color.appbarColor);
        immersionBar.navigationBarColor(R.color.backgroundColor);
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();

        binding.toolBar.setTitle("二维码生成");
        setSupportActionBar(binding.toolBar);//使用toolBar作为顶部标题栏
        // setSupportActionBar just ran, so the action bar exists; requireNonNull throws if that
        // call is removed.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);//显示返回按钮
        getSupportActionBar().setHomeButtonEnabled(true);
        binding.toolBar.setNavigationOnClickListener(vv -> {
            onBackPressed();
        });

    }

    //toolBar加载菜单
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_help, menu);
        return true;
    }

    //监听toolBar加载的菜单点击
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The item is matched by its title text, so renaming "帮助" in menu_help silently disables
        // the dialog. The cast needs the title to be a String instance.
        if (((String) item.getTitle()).equals("帮助")) {
            AppUtils.showConfirmDialog(this, "使用帮助", "将文本内容转换成二维码图片");
        }
        return super.onOptionsItemSelected(item);
    }
}
