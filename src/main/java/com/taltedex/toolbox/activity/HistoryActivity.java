/*
 * Fetches the events for the current month and day from the history endpoint and lists them in the
 * RecyclerView through HistoryAdapter. initActivity sets up the system bars and the toolbar first,
 * then stops without any request if AppUtils.isVpnConnected reports true. The request is
 * asynchronous, and both callbacks dismiss the shared loading dialog that showLoading opened
 * before they show a toast or the list. The response's "data" member is parsed as a list of
 * string-keyed maps, and each tap opens the copy dialog with that entry's time and name.
 */
package com.taltedex.toolbox.activity;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import android.os.Bundle;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.bilizs.SOgJCd.R;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.taltedex.toolbox.adapter.HistoryAdapter;
import com.taltedex.toolbox.base.BaseActivity;
import com.taltedex.toolbox.databinding.ActivityHistoryBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Objects;

import app.core.AppUtils;
import json.GsonHelper;
import okhttp3.Call;
import toast.ToastUtils;

/** Events that happened on today's month and day, one card each; a tap shows the event to copy. */
public class HistoryActivity extends BaseActivity<ActivityHistoryBinding> {

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.appbarColor)
                .navigationBarColor(R.color.backgroundColor)
                .fitsSystemWindows(true)
                .init();

        binding.toolBar.setTitle("历史上的今天");
        setSupportActionBar(binding.toolBar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        binding.toolBar.setNavigationOnClickListener(view -> onBackPressed());

        // Returning here skips both the loading dialog and the request, so the list stays empty.
        if (AppUtils.isVpnConnected()) return;
        AppUtils.showLoading(this);
        Calendar today = Calendar.getInstance();
        // Calendar.MONTH counts from 0, hence the +1: on 5 March the query becomes month=3&day=5.
        OkHttpUtils.get()
                .url("http://api.example/api/history.php?month=" + (today.get(Calendar.MONTH) + 1) + "&day=" + today.get(Calendar.DAY_OF_MONTH))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        AppUtils.loadingDialog.dismiss();
                        try {
                            HashMap<String, Object> map = new GsonHelper().fromJson(response, new TypeToken<HashMap<String, Object>>() {}.getType());
                            // map.get("data") arrives as Gson's generic structure, so it is turned
                            // back into JSON and parsed with the list type to get the keyed
                            // entries that the adapter and the click handler read.
                            ArrayList<HashMap<String, Object>> listmap = new GsonHelper().fromJson(new GsonHelper().toJson(map.get("data")),
                                    new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
                            HistoryAdapter adapter = new HistoryAdapter(HistoryActivity.this, listmap);
                            adapter.setmOnItemClickListener((view, position) -> AppUtils.showCopyDialog(HistoryActivity.this,
                                    String.valueOf(listmap.get(position).get("time")), String.valueOf(listmap.get(position).get("name"))));
                            // Starting the transition before setAdapter animates the list as it
                            // appears.
                            TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                            binding.rv.setAdapter(adapter);
                        } catch (JsonParseException e) {
                            e.printStackTrace();
                            ToastUtils.error(HistoryActivity.this, "数据解析失败，请重试", 0, true).show();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        AppUtils.loadingDialog.dismiss();
                        ToastUtils.error(HistoryActivity.this, "网络错误，请重试", 0, true).show();
                    }
                });
    }
}
