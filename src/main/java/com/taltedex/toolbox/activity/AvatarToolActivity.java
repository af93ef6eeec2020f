/*
 * Avatar collection screen that sets up immersive system bars and a toolbar whose back arrow
 * leaves the screen. It keeps its view pager's pages alive off-screen and adds a help menu that
 * opens a dialog describing the tool.
 */
package com.taltedex.toolbox.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.bilizs.app.R;
import com.gyf.immersionbar.ImmersionBar;
import com.taltedex.toolbox.base.BaseActivity;
import com.taltedex.toolbox.databinding.ActivityAvatarOneBinding;

import java.util.Objects;

import app.core.AppUtils;

public class AvatarToolActivity extends BaseActivity<ActivityAvatarOneBinding> {
    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.statusBarColor(R.color.appbarColor);
        immersionBar.navigationBarColor(R.color.backgroundColor);
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();

        // The toolbar starts with a loading title.
        binding.toolBar.setTitle("加载中。。。");
        setSupportActionBar(binding.toolBar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        binding.toolBar.setNavigationOnClickListener(view -> onBackPressed());

        // Up to six pages on each side of the current one stay created, so swiping back does not
        // rebuild them.
        binding.viewpager.setOffscreenPageLimit(6);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_help, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The help item is matched by its exact title text, not by its id; every item, matched or
        // not, is still passed to the superclass.
        if (((String) item.getTitle()).equals("帮助")) {
            AppUtils.showConfirmDialog(this,"使用帮助","头像大全，情侣、男生、女生、动漫、微信头像等相关头像tool");
        }
        return super.onOptionsItemSelected(item);
    }
}
