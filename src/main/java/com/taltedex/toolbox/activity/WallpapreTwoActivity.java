/*
 * Pages through one album's wallpapers from a remote list and shows them in a grid with load-more.
 * start is the offset of the next page; loadPage requests 24 items from it, appends each item's
 * photo path to listmap, advances start by the count received and tells the adapter about the new
 * range. initActivity loads the first page itself and leaves later pages to the load-more gesture.
 * A tap opens PhotoViewActivity on that image.
 */
package com.taltedex.toolbox.activity;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import android.content.Intent;
import android.os.Bundle;

import com.bilizs.toolbox.R;
import com.gyf.immersionbar.ImmersionBar;
import com.taltedex.toolbox.adapter.WallpaperTwoAdapter;
import com.taltedex.toolbox.base.BaseActivity;
import com.taltedex.toolbox.databinding.ActivityAvatarTwoBinding;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import app.core.AppUtils;
import okhttp3.Call;

/**
 * The wallpapers of one album (extras "bt" = title, "id" = album id), 24 a page; a tap opens one full
 * size.
 */
public class WallpapreTwoActivity extends BaseActivity<ActivityAvatarTwoBinding> {
    private final ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private WallpaperTwoAdapter adapter;
    /**
     * Offset of the next page request; it grows only after a page has been parsed.
     */
    private int start = 0;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.statusBarColor(R.color.appbarColor);
        immersionBar.navigationBarColor(R.color.backgroundColor);
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();

        binding.toolBar.setTitle(getIntent().getStringExtra("bt"));
        setSupportActionBar(binding.toolBar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        binding.toolBar.setNavigationOnClickListener(v -> onBackPressed());

        adapter = new WallpaperTwoAdapter(this, listmap);
        adapter.setmOnItemClickListener((view, position) -> {
            Intent intent = new Intent(this, PhotoViewActivity.class);
            intent.putExtra("url", String.valueOf(listmap.get(position).get("img")));
            intent.putExtra("name", "壁纸大全");
            startActivity(intent);
        });
        binding.rv.setAdapter(adapter);
        // Pull-to-refresh is off, so only load-more triggers further pages.
        binding.srl.setEnableRefresh(false);
        binding.srl.setOnLoadMoreListener(refreshLayout -> loadPage());
        loadPage();
    }

    private void loadPage() {
        // While a VPN is connected no request is made and load-more ends as failed, leaving the
        // list as it is.
        if (AppUtils.isVpnConnected()) {
            binding.srl.finishLoadMore(false);
            return;
        }
        OkHttpUtils.get()
                .url("https://www.duitang.com/napi/blog/list/by_album/?album_id=" + getIntent().getStringExtra("id") + "&start=" + start + "&limit=24")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        // The gesture is finished as successful before parsing, so a body that
                        // fails to parse still ends load-more without an error state.
                        binding.srl.finishLoadMore(true);
                        try {
                            JSONArray list = new JSONObject(response).getJSONObject("data").getJSONArray("object_list");
                            for (int i = 0; i < list.length(); i++) {
                                HashMap<String, Object> map = new HashMap<>();
                                map.put("img", list.getJSONObject(i).getJSONObject("photo").getString("path"));
                                listmap.add(map);
                            }
                            // Example: with 24 rows shown and 24 new items, start becomes 48 and
                            // rows 24 to 47 are reported inserted. An empty page leaves start
                            // unchanged and reports no rows.
                            start += list.length();
                            adapter.notifyItemRangeInserted(listmap.size() - list.length(), list.length());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a network error start is unchanged, so the next load-more asks for
                        // the same page again.
                        binding.srl.finishLoadMore(false);
                    }
                });
    }
}
