/*
 * Shows a grid of wallpaper keywords and fetches a cover image for each. listmap gets one row per
 * CATEGORIES entry holding its name. WallpaperOneHost shares listmap and adapter through their
 * package-level access, fills each row's cover when its search answer arrives, and handles card
 * taps. One search request per keyword is sent at startup; all of them are skipped while a VPN is
 * connected, and then the cards get no cover.
 */
package com.taltedex.toolbox.activity;

import android.os.Bundle;

import com.bilizs.toolbox.R;
import com.gyf.immersionbar.ImmersionBar;
import com.taltedex.toolbox.adapter.WallpaperOneAdapter;
import com.taltedex.toolbox.base.BaseActivity;
import com.taltedex.toolbox.databinding.ActivityWallpaperBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import app.core.AppUtils;
import app.core.HttpRequester;
import app.listener.WallpaperClickListener;

/**
 * 壁纸大全: one card per keyword, its cover the first wallpaper the search finds for it; a tap opens
 * the keyword's wallpapers (WallpaperOneHost).
 */
public class WallpaperOneActivity extends BaseActivity<ActivityWallpaperBinding> {
    /**
     * Order fixes row positions: a keyword's index is both its listmap row and its request tag.
     */
    private static final String[] CATEGORIES = {"动漫", "风景", "情侣", "可爱", "简约", "文字", "星空", "萌宠"};
    /**
     * Read and changed by WallpaperOneHost, which adds a cover key to rows.
     */
    ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    WallpaperOneAdapter adapter;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.statusBarColor(R.color.appbarColor);
        immersionBar.navigationBarColor(R.color.backgroundColor);
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();

        binding.toolBar.setTitle("壁纸大全");
        setSupportActionBar(binding.toolBar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        binding.toolBar.setNavigationOnClickListener(v -> onBackPressed());

        for (String name : CATEGORIES) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("name", name);
            listmap.add(map);
        }
        // One host serves as both the click target and the listener of every request.
        WallpaperOneHost host = new WallpaperOneHost(this);
        adapter = new WallpaperOneAdapter(this, listmap);
        adapter.setmOnItemClickListener(new WallpaperClickListener(host));
        binding.rv.setAdapter(adapter);
        if (!AppUtils.isVpnConnected()) {
            // The tag is the row whose cover the answer fills.
            for (int i = 0; i < CATEGORIES.length; i++) {
                // A separate HttpRequester is made for each request, and the keyword goes into the
                // query as it stands.
                new HttpRequester(this).request("GET", "https://www.duitang.com/napi/blogv2/list/by_search/?kw=" + CATEGORIES[i] + "&after_id=0&type=feed", String.valueOf(i), host);
            }
        }
    }
}
