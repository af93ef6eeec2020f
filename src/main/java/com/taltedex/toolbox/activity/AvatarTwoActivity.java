/*
 * Fetches an HTML page whose address comes from the launching Intent's "url" extra, pulls an image
 * address out of each avatar list item, and shows them in a RecyclerView; tapping an item opens
 * PhotoViewActivity with that image. initActivity styles the system bars and toolbar. Only when
 * AppUtils.isVpnConnected() reports false does it show a loading dialog and issue a GET, and the
 * callback dismisses that dialog on both success and error. The parsed entries go into listmap,
 * which both the adapter and the click handler read by position. The help menu item shows a fixed
 * description dialog.
 */
package com.taltedex.toolbox.activity;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.bilizs.toolbox.R;
import com.gyf.immersionbar.ImmersionBar;
import com.taltedex.toolbox.adapter.WallpaperTwoAdapter;
import com.taltedex.toolbox.base.BaseActivity;
import com.taltedex.toolbox.databinding.ActivityAvatarTwoBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Objects;

import app.core.AppUtils;




import okhttp3.Call;

public class AvatarTwoActivity extends BaseActivity<ActivityAvatarTwoBinding> {

    /**
     * Reassigned for every parsed item, so each map placed in listmap is a separate object holding
     * a single "img" key.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private HashMap<String, Object> map1 = new HashMap<>();
    /**
     * Entry i holds the image of the i-th split item, and the adapter and openPhotoView both index
     * into it with the same position.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private ArrayList<String> list = new ArrayList<>();
    private int pageIndex=1;
    private Uri uri;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.statusBarColor(R.color.appbarColor);
        immersionBar.navigationBarColor(R.color.backgroundColor);
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();

        binding.toolBar.setTitle(getIntent().getStringExtra("name"));
        setSupportActionBar(binding.toolBar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);//获得actionbar的实例
        getSupportActionBar().setHomeButtonEnabled(true);
        binding.toolBar.setNavigationOnClickListener(v -> onBackPressed());

        // Keeps up to 9999 off-screen item views cached rather than rebinding them while
        // scrolling.
        binding.rv.setItemViewCacheSize(9999);

        // The request and everything after it run only when no VPN is reported; otherwise the list
        // stays empty and no loading dialog appears.
        if (!AppUtils.isVpnConnected()) {
            AppUtils.showLoading(this);
            GetBuilder requestBuilder = OkHttpUtils.get();
            requestBuilder.url(getIntent().getStringExtra("url"));
            requestBuilder.build().execute(new StringCallback() {
                @Override
                public void onResponse(String response, int id) {
                    showWallpapers(response);
                }

                @Override
                public void onError(Call call, Exception e,int id) {
                    AppUtils.loadingDialog.dismiss();
                }

                public void showWallpapers(String response) {
                    AppUtils.loadingDialog.dismiss();
                    try {
                        // The text that AppUtils.substringBetween returns for the item marker and
                        // "</ul>" is split on that same marker, giving one string of markup per
                        // item.
                        list =new ArrayList<>(Arrays.asList(AppUtils.substringBetween(response,"<li class=\"tx-box size big\">","</ul>").split("<li class=\"tx-box size big\">")));
                        for (int i=0;i<list.size();i++) {
                            map = new HashMap<>();
                            map.put("img", "https:".concat(AppUtils.substringBetween(list.get(i), "data-src=\"", "\"")));
                            listmap.add(map);
                        }

                        WallpaperTwoAdapter wallpaperTwoAdapter = new WallpaperTwoAdapter(AvatarTwoActivity.this, listmap);
                        wallpaperTwoAdapter.setmOnItemClickListener((view, position) -> {
                            openPhotoView(position);
                        });
                        // Animates the layout change caused by attaching the adapter.
                        TransitionManager.beginDelayedTransition(binding.getRoot(),new AutoTransition());
                        binding.rv.setAdapter(wallpaperTwoAdapter);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                private void openPhotoView(int position) {
                    Intent intent=new Intent(AvatarTwoActivity.this, PhotoViewActivity.class);
                    // The position is used directly as an index into listmap, so this relies on
                    // the adapter showing listmap in its own order.
                    intent.putExtra("url",String.valueOf(listmap.get(position).get("img")));
                    intent.putExtra("name","头像大全");
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_help, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The help item is matched by its title text, not by its menu id.
        if (((String) item.getTitle()).equals("帮助")) {
            AppUtils.showConfirmDialog(this, "使用帮助","头像大全，情侣、男生、女生、动漫、微信头像等相关头像");
        }
        return super.onOptionsItemSelected(item);
    }
}
