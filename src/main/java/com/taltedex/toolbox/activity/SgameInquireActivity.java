/*
 * Screen that loads the hero list into binding.rv. Set-up styles the system bars and toolbar.
 * Then, only when no VPN is reported, it shows the shared loading dialog and fetches the list
 * JSON. HeroListCallback parses the response, fills the RecyclerView, and handles later clicks and
 * detail lookups.
 */
package com.taltedex.toolbox.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.bilizs.SOgJCd.R;
import com.gyf.immersionbar.ImmersionBar;
import com.taltedex.toolbox.base.BaseActivity;
import com.taltedex.toolbox.databinding.ActivitySgameInquireBinding;

import java.util.Objects;

import app.core.AppUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;

public class SgameInquireActivity  extends BaseActivity<ActivitySgameInquireBinding> {

    @Override
    public void initActivity(Bundle savedInstanceState) {
        //状态栏和导航栏
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true);
        mImmersionBar.statusBarColor(R.color.appbarColor);
        mImmersionBar.navigationBarColor(R.color.backgroundColor);
        mImmersionBar.fitsSystemWindows(true);
        mImmersionBar.init();

        //Toolbar
        binding.toolBar.setTitle("王者最低战力查询");
        setSupportActionBar(binding.toolBar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        binding.toolBar.setNavigationOnClickListener(view -> onBackPressed());

        // 设置RecyclerView缓存大小
        binding.rv.setItemViewCacheSize(9999);

        //VPN判断
        if(!AppUtils.isVpnConnected()){
            //不存在VPN加载列表
            //加载弹出
            AppUtils.showLoading(this);
            // 创建请求对象
            GetBuilder requestBuilder = OkHttpUtils.get();

            // This runs only without a VPN; otherwise nothing is requested and the list stays
            // empty. The loading dialog opened above is closed by HeroListCallback on both success
            // and error.
            requestBuilder.url("https://pvp.qq.com/web201605/js/herolist.json");

            ((GetBuilder) requestBuilder).build().execute(new HeroListCallback(this));
        }
    }

    //创建右上角菜单栏
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_help, menu);
        return true;
    }
    //右上角点击事件
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Matches the menu entry by its title text. Every selection, matched or not, still goes on
        // to the superclass.
        if(((String) item.getTitle()).equals("帮助")){
            AppUtils.showConfirmDialog(this,"使用帮助","查询王者荣耀指定英雄最低战力所在的地区");
        }
        return super.onOptionsItemSelected(item);
    }
}
