/*
 * Shows IPTV channels parsed from a downloaded playlist in a RecyclerView and narrows them with a
 * search box. initActivity styles the bars and toolbar and, when no VPN is connected, starts a GET
 * whose IptvHost callback fills list, listmap and arrayList and creates iptvAdapter. The search
 * listener then works on those same package-visible fields: filter rebuilds arrayList from
 * matching listmap entries and hands it to the adapter, and IptvHost reads arrayList by position
 * on a click, so the two must stay in step.
 */
package com.taltedex.toolbox.activity;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.StringCallback;
import okhttp3.Call;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.widget.SearchView;

import androidx.core.view.MenuItemCompat;

import com.bilizs.SOgJCd.R;
import com.gyf.immersionbar.ImmersionBar;
import com.taltedex.toolbox.adapter.IptvAdapter;
import com.taltedex.toolbox.base.BaseActivity;
import com.taltedex.toolbox.databinding.ActivityIptvBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import app.core.AppUtils;


public class IptvActivity extends BaseActivity<ActivityIptvBinding>{
    IptvAdapter iptvAdapter;
    /**
     * Scratch entry that IptvHost replaces with a fresh map for each parsed channel.
     */
    HashMap<String,Object> map = new HashMap<>();
    private HashMap<String,Object> map1 = new HashMap<String, Object>();
    /**
     * Every parsed channel, each a map with "name" and "url"; the unfiltered source for searches.
     */
    ArrayList<HashMap<String,Object>> listmap = new ArrayList<>();
    ArrayList<String> list = new ArrayList<>();
    /**
     * Entries the adapter currently shows; click handling looks up positions here, so it is
     * reassigned whenever the shown list changes.
     */
    ArrayList<HashMap<String,Object>> arrayList;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.appbarColor)
                .navigationBarColor(R.color.backgroundColor)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .keyboardMode(3)
                .init();
        binding.toolBar.setTitle("IPTV电视直播");
        setSupportActionBar(binding.toolBar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // 设置导航图标被点击时的侦听器
        binding.toolBar.setNavigationOnClickListener(v -> onBackPressed());
        binding.rv.setItemViewCacheSize(9999);
        // With a VPN connected no request is made, so the list stays empty and no loading dialog
        // appears.
        if (!AppUtils.isVpnConnected()) {
            AppUtils.showLoading(this);
            OkHttpUtils.get()
                    .url("https://repo.example/tools/raw/master/iptv")
                    .addHeader("User-Agent", WebSettings.getDefaultUserAgent(this))
                    .build()
                    .execute(new IptvHost(this));
        }
    }

    public void filter(String text) {
        arrayList = new ArrayList<>();
        // Runs only after the adapter exists and every chunk in list parsed into listmap;
        // otherwise the shown list is left untouched.
        if (iptvAdapter != null && listmap.size() == list.size()) {
            for (int i = 0; i < listmap.size(); i++) {
                // Case-insensitive substring match, e.g. "cc" matches a name containing "CCTV".
                if (String.valueOf(listmap.get(i).get("name")).toLowerCase().contains(text.toLowerCase()))
                    arrayList.add(listmap.get(i));
            }
            iptvAdapter.filteredList(arrayList);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        MenuItem search = menu.findItem(R.id.app_bar_search);
        // Get the SearchView and set its hint and query listener
        SearchView mSearchView = (SearchView) MenuItemCompat.getActionView(search);
        mSearchView.setQueryHint("请输入关键字");
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }
            @Override
            public boolean onQueryTextChange(String newText) {
                if (!TextUtils.isEmpty(newText)) {
                    filter(newText);
                }else{
                    if (iptvAdapter != null) iptvAdapter.filteredList(listmap);
                    // An empty query restores the full list, and arrayList must point at it too so
                    // clicked positions map to the right channel.
                    arrayList = listmap;
                }
                return false;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }
}
