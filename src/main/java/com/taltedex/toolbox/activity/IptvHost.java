/*
 * Receives the playlist text from IptvActivity's GET and turns it into the channel grid.
 * parseResponse splits the text into entries, writes them into the activity's list, listmap and
 * arrayList fields, then builds an IptvAdapter over listmap in a staggered grid; a click opens
 * PlayerActivity for the entry at that position in arrayList. On a failed request only the loading
 * dialog is dismissed.
 */
package com.taltedex.toolbox.activity;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.taltedex.toolbox.adapter.IptvAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import app.core.AppUtils;


import okhttp3.Call;

public class IptvHost extends StringCallback {
    public final IptvActivity iptvActivity;

    public IptvHost(IptvActivity iptvActivity) {
        this.iptvActivity = iptvActivity;
    }

    @Override
    public void onResponse(
            String response,
            int id) {
        parseResponse(response);
    }

    @Override
    public void onError(
            Call call,
            Exception e,
            int id) {
        // Nothing is parsed on failure, so the grid stays empty.
        AppUtils.loadingDialog.dismiss();
    }

    public void parseResponse(String response) {
        AppUtils.loadingDialog.dismiss();
        try {
            iptvActivity.map.clear();
            iptvActivity.list.clear();
            iptvActivity.listmap.clear();
            // Splitting on "#EXTINF" yields one chunk per entry. The text before the first marker
            // (the #EXTM3U header) is also a chunk: it is dropped, so list and listmap stay equal.
            iptvActivity.list = new ArrayList<>(Arrays.asList(response.split("#EXTINF")));
            iptvActivity.list.remove(0);
            // Each entry: first line carries the channel title, second line the stream URL
            for (int i1 = 0; i1 < iptvActivity.list.size(); i1++) {
                // A new map per entry keeps listmap elements distinct; adding one shared map each
                // time would make every row show the last channel.
                iptvActivity.map = new HashMap<>();
                try {
                    // The title line gets a '#' appended as end marker, so the slice taken after
                    // group-title=" runs to the line end; the replace turns the ", between group
                    // and channel name into '-', e.g. group-title="News",CCTV1 gives News-CCTV1.
                    iptvActivity.map.put("name", AppUtils.substringBetween(iptvActivity.list.get(i1).split("\n")[0] + "#", "group-title=\"", "#").replace("\",", "-"));
                    // Lines are split on "\n" only. A one-line chunk throws here and that entry is
                    // skipped, leaving listmap shorter than list.
                    iptvActivity.map.put("url", iptvActivity.list.get(i1).split("\n")[1]);
                } catch (Exception e) {
                    e.printStackTrace();
                    continue;
                }
                iptvActivity.listmap.add(iptvActivity.map);
            }
            // Until a search narrows it, arrayList is the same object as listmap, so clicks index
            // the full list.
            iptvActivity.arrayList = iptvActivity.listmap;
            TransitionManager.beginDelayedTransition(iptvActivity.binding.rv, new AutoTransition());
            // Two columns, scrolling vertically.
            iptvActivity.binding.rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            iptvActivity.iptvAdapter = new IptvAdapter(iptvActivity, iptvActivity.listmap);
            iptvActivity.iptvAdapter.setmOnItemClickListener((view, position) -> onItemClick(this, view, position));
            iptvActivity.binding.rv.setAdapter(iptvActivity.iptvAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openPlayer(int position) {
        Intent intent = new Intent();
        // Reads from arrayList, not listmap, because after filtering the adapter position refers
        // to the filtered list.
        intent.putExtra("url", String.valueOf(iptvActivity.arrayList.get(position).get("url")));
        intent.putExtra("title", String.valueOf(iptvActivity.arrayList.get(position).get("name")));
        intent.putExtra("islive", true);
        intent.setClass(iptvActivity, PlayerActivity.class);
        iptvActivity.startActivity(intent);
    }

    public static void onItemClick(IptvHost host, View view, int position) {
        host.openPlayer(position);
    }
}
