/*
 * Sets up a screen with themed system bars and a toolbar used as the action bar, whose back arrow
 * runs the normal back action. The menu's help entry opens a dialog saying a chosen picture is cut
 * into nine equal tiles.
 */
package com.taltedex.toolbox;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.bilizs.SOgJCd.R;
import com.gyf.immersionbar.ImmersionBar;
import com.taltedex.toolbox.base.BaseActivity;
import com.taltedex.toolbox.databinding.ActivityDemoBinding;

import java.util.Objects;

import app.core.AppUtils;

public class DemoActivity extends BaseActivity<ActivityDemoBinding> {
    @Override
    public void initActivity(Bundle savedInstanceState) {
        // 自定义主体背景色与状态栏颜色
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.statusBarColor(R.color.appbarColor);
        immersionBar.navigationBarColor(R.color.backgroundColor);
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();

        // 设置ToolBar
        binding.toolBar.setTitle("");
        setSupportActionBar(binding.toolBar); // 设置自定义 Toolbar 为 ActionBar
        // 显示返回按钮
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // setSupportActionBar installs its own navigation listener on the toolbar, so this one has
        // to be set afterwards or it would be replaced.
        binding.toolBar.setNavigationOnClickListener(v -> {
            onBackPressed(); // 调用默认的返回操作
        });



    }

    // 加载右侧菜单
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_help, menu);
        return true;
    }

    // toolbar的右侧菜单点击事件处理
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The item is matched by its visible title, so renaming the help item's title stops the
        // dialog from opening.
        if(((String) item.getTitle()).equals("帮助")){
            AppUtils.showConfirmDialog(this,"使用帮助","选择图片，将它裁剪成九份同等的小图块");
        }
        return super.onOptionsItemSelected(item);
    }
}
