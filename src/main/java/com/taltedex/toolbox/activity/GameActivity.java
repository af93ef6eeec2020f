/*
 * Loads the game list from the server when the screen opens, shows it in a two-column grid, and
 * opens a tapped game's url in BrowserJsActivity. The response's data array is parsed into
 * listmap. Both the GameAdapter and onItemClick use that list, so a tapped position indexes the
 * same entry the grid shows. Both request callbacks close the loading dialog opened before the
 * request.
 */
package com.taltedex.toolbox.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bilizs.SOgJCd.R;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.taltedex.toolbox.adapter.GameAdapter;
import com.taltedex.toolbox.base.BaseActivity;
import com.taltedex.toolbox.databinding.ActivityGameBinding;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import app.core.AppUtils;
import app.listener.GameClickListener;
import json.GsonHelper;
import okhttp3.Call;
import toast.ToastUtils;

/**
 * 小霸王游戏: a grid of games ({"data":[{name, image, url}]} from the app's server); a tap opens the
 * game's page in the in-app browser.
 */
public class GameActivity extends BaseActivity<ActivityGameBinding> {
    /**
     * Replaced on each successful response; it stays empty until then.
     */
    ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.statusBarColor(R.color.appbarColor);
        immersionBar.navigationBarColor(R.color.backgroundColor);
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();
        binding.toolBar.setTitle("小霸王游戏");
        setSupportActionBar(binding.toolBar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        binding.toolBar.setNavigationOnClickListener(v -> onBackPressed());
        binding.rv.setLayoutManager(new GridLayoutManager(this, 2));
        AppUtils.showLoading(this);
        OkHttpUtils.get().url("https://api.example/api/game.php").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                AppUtils.loadingDialog.dismiss();
                ToastUtils.error(context, "加载失败", Toast.LENGTH_SHORT, true).show();
            }

            @Override
            public void onResponse(String response, int id) {
                AppUtils.loadingDialog.dismiss();
                try {
                    HashMap<String, Object> map = new GsonHelper().fromJson(response, new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    // data is serialized and parsed again to get a typed list of maps, one per
                    // game.
                    listmap = new GsonHelper().fromJson(new GsonHelper().toJson(map.get("data")), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                    }.getType());
                    // The adapter gets the same list object kept in listmap.
                    GameAdapter adapter = new GameAdapter(context, listmap);
                    adapter.setmOnItemClickListener(new GameClickListener(GameActivity.this));
                    binding.rv.setAdapter(adapter);
                } catch (JsonParseException e) {
                    e.printStackTrace();
                    ToastUtils.error(context, "加载失败", Toast.LENGTH_SHORT, true).show();
                }
            }
        });
    }

    /**
     * Reads the url value at the tapped position and passes it under the extra key 网址.
     * String.valueOf turns a missing url into "null".
     */
    public static void onItemClick(GameActivity activity, View v, int pos) {
        activity.startActivity(new Intent(activity, BrowserJsActivity.class)
                .putExtra("网址", String.valueOf(activity.listmap.get(pos).get("url"))));
    }
}
