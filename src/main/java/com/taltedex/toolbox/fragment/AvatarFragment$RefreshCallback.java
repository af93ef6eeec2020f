package com.taltedex.toolbox.fragment;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import android.app.Activity;
import android.content.Intent;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.taltedex.toolbox.activity.AvatarTwoActivity;
import com.taltedex.toolbox.adapter.AvatarOneAdapter;
import com.taltedex.toolbox.databinding.FragmentAvatarBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import app.core.AppUtils;


import okhttp3.Call;

/**
 * Handles the first-page response. It replaces the fragment's list and installs a new adapter,
 * whereas load-more only appends.
 */
public class AvatarFragment$RefreshCallback extends StringCallback {

    public final AvatarFragment fragment;
    public final FragmentAvatarBinding binding;

    public AvatarFragment$RefreshCallback(AvatarFragment fragment, FragmentAvatarBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
        public void onError(Call call, Exception e, int i) {
            binding.srl.finishRefresh(false);
        }

        @Override
        public void onResponse(String o, int i) {
            String html = (String) o;
            parseAvatars(html);

        }


    public void parseAvatars(String html) {
        // Refresh is finished before parsing, so the indicator stops even when parsing throws.
        binding.srl.finishRefresh(true);
        try {

            fragment.map.clear();
            fragment.list.clear();
            // listmap is cleared in place rather than replaced, because the load-more path appends
            // to this same object.
            fragment.listmap.clear();
            fragment.list = new ArrayList<String>(Arrays.asList(AppUtils.substringBetween(html, "<div class=\"m-pic-list\">", "</ul>").split("<div class=\"m-pic-list\">")));
            for (int i = 0; i < fragment.list.size(); i++) {
                fragment.map = new HashMap<>();
                fragment.map.put("img", "http:".concat(AppUtils.substringBetween(fragment.list.get(i), "data-src=\"", "\"")));
                fragment.map.put("name", AppUtils.substringBetween(fragment.list.get(i),  "title=\"", "\""));
                fragment.map.put("url", "https://m.woyaogexing.com".concat(AppUtils.substringBetween(fragment.list.get(i), "<a href=\"", "\"")));
                fragment.listmap.add(fragment.map);
            }

            // The adapter gets fragment.listmap itself, and later pages are appended to it and
            // notified on this adapter.
            AvatarOneAdapter avatarOneAdapter =
                    new AvatarOneAdapter(fragment.requireContext(), fragment.listmap);

            // position indexes listmap, which matches the adapter's rows because both use the same
            // list.
            avatarOneAdapter.setmOnItemClickListener((view, position) -> openDetail(position));

            TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());

            binding.rv.setAdapter(avatarOneAdapter);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void openDetail(int position) {
        // The cast requires the fragment's context to be an Activity.
        Intent intent = new Intent((Activity) fragment.requireContext(), AvatarTwoActivity.class);
        intent.putExtra("name", (String) fragment.listmap.get(position).get("name"));
        intent.putExtra("img", (String) fragment.listmap.get(position).get("img"));
        intent.putExtra("url", (String) fragment.listmap.get(position).get("url"));
        fragment.startActivity(intent);

    }
}
