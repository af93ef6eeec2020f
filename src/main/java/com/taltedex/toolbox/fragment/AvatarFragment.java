/*
 * Fetches a listing page for the fragment's category over HTTP, cuts its HTML into avatar entries
 * with img, name and url keys, and shows them in the rv list with pull-to-refresh and load-more.
 * lazyLoad starts the refresh path, which resets pageIndex to 1 and lets RefreshCallback rebuild
 * listmap and install a new adapter whose item clicks open AvatarTwoActivity. Each load-more
 * raises pageIndex, requests the matching numbered page and tells the existing adapter about the
 * appended range, so it expects a refresh to have set an adapter first. Both paths send a request
 * only when AppUtils.isVpnConnected returns false.
 */
package com.taltedex.toolbox.fragment;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.taltedex.toolbox.activity.AvatarTwoActivity;
import com.taltedex.toolbox.adapter.AvatarOneAdapter;
import com.taltedex.toolbox.base.BaseFragment;
import com.taltedex.toolbox.databinding.FragmentAvatarBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Objects;

import app.core.AppUtils;





import okhttp3.Call;

/**
 * Lists avatar entries for one category, page by page. Pull-to-refresh rebuilds the list through
 * RefreshCallback, and load-more appends the next page in place. listmap backs the
 * adapter, while listmapa holds only the latest page.
 */
public class AvatarFragment extends BaseFragment<FragmentAvatarBinding> {


    HashMap<String, Object> map = new HashMap<>();
    /**
     * Data for the list on screen: refresh clears and refills it, load-more appends to it, and
     * openDetail reads entries by adapter position.
     */
    ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> listmapa = new ArrayList<>();
    /**
     * HTML fragments of the page being parsed, one per avatar entry.
     */
    ArrayList<String> list = new ArrayList<>();
    /**
     * Number of the last page requested; 0 until the first refresh sets it to 1.
     */
    private int pageIndex = 0;
    private String category;

    public AvatarFragment() {
    }

    /** The arguments keep the category for a fragment that the system recreates. */
    public AvatarFragment(String category) {
        this.category = category;
        Bundle args = new Bundle();
        args.putString("category", category);
        setArguments(args);
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentAvatarBinding binding, FragmentActivity activity) {
        category = requireArguments().getString("category");
        // Keeps up to 9999 off-screen item views cached so they are not rebound while scrolling.
        binding.rv.setItemViewCacheSize(9999);


        binding.srl.setOnRefreshListener(refreshLayout -> {
            // requireContext throws IllegalStateException if the fragment is no longer attached,
            // which stops the request before it starts.
            requireContext();
            if (!AppUtils.isVpnConnected()) {
                // Refresh always restarts from the index page as page 1, so the next load-more
                // asks for page 2.
                pageIndex = 1;
                GetBuilder requestBuilder = OkHttpUtils.get();
                requestBuilder.url("https://m.woyaogexing.com/touxiang/" + category + "/index.html");
                requestBuilder.build()
                        .execute(new RefreshCallback(AvatarFragment.this, binding));
            } else {
                binding.srl.finishRefresh(false);
            }
        });


        binding.srl.setOnLoadMoreListener(refreshLayout ->
        {
            requireContext();
            if (!AppUtils.isVpnConnected()) {
                // Incremented before the request; after a refresh sets it to 1, the first
                // load-more fetches index_2.
                pageIndex++;
                GetBuilder requestBuilder = OkHttpUtils.get();
                requestBuilder.url("https://m.woyaogexing.com/touxiang/" + category + "/index_" + pageIndex + ".html");
                requestBuilder.build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int i) {
                                binding.srl.finishLoadMore(false);
                                // Rolls the counter back so the next load-more retries the same
                                // page.
                                pageIndex--;
                            }

                            @Override
                            public void onResponse(String o, int i) {
                                String html = o;
                                parseAvatars(html);

                            }


                            public void parseAvatars(String html) {
                                // The load-more is marked successful before parsing, so a parse
                                // failure still ends it as a success.
                                binding.srl.finishLoadMore(true);
                                try {

                                    map.clear();
                                    list.clear();
                                    listmapa.clear();
                                    // substringBetween takes the text after the first list marker
                                    // up to the closing ul tag, and splitting on the same marker
                                    // yields one fragment per entry; for example "A<marker>B"
                                    // gives ["A", "B"].
                                    list = new ArrayList<String>(Arrays.asList(AppUtils.substringBetween(html, "<div class=\"m-pic-list\">", "</ul>").split("<div class=\"m-pic-list\">")));
                                    for (int i = 0; i < list.size(); i++) {
                                        map = new HashMap<>();
                                        // The img string is "http:" followed by the data-src
                                        // value, and the url string below is the site's origin
                                        // followed by the href value.
                                        map.put("img", "http:".concat(AppUtils.substringBetween(list.get(i), "data-src=\"", "\"")));
                                        map.put("name", AppUtils.substringBetween(list.get(i), "title=\"", "\""));
                                        map.put("url", "https://m.woyaogexing.com".concat(AppUtils.substringBetween(list.get(i), "<a href=\"", "\"")));
                                        listmapa.add(map);
                                    }
                                    listmap.addAll(listmapa);
                                    TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());

                                    // The start index is the old size: with 30 entries shown and
                                    // 30 parsed, listmap grows to 60 and the range 30 to 59 is
                                    // announced. requireNonNull throws if no adapter is set yet,
                                    // and the catch below logs it.
                                    Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - listmapa.size(), listmapa.size());


                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
            } else {
                binding.srl.finishLoadMore(false);
            }


        });
    }


    @Override
    public void lazyLoad() {
        // Triggers the refresh listener set in onInitView, which loads page 1.
        binding.srl.autoRefresh();

    }

    /**
     * Static class that takes the fragment and binding explicitly and writes into the fragment's
     * fields when a refresh response arrives.
     */
    public static class RefreshCallback extends StringCallback {

        public final AvatarFragment fragment;
        public final FragmentAvatarBinding binding;

        public RefreshCallback(AvatarFragment fragment, FragmentAvatarBinding binding) {
            this.fragment = fragment;
            this.binding = binding;
        }

        @Override
            public void onError(Call call, Exception e, int i) {
                binding.srl.finishRefresh(false);
            }

            @Override
            public void onResponse(String o, int i) {
                String html = o;
                parseAvatars(html);

            }


        public void parseAvatars(String html) {
            // Finishes the refresh as successful before parsing, whatever the parse outcome.
            binding.srl.finishRefresh(true);
            try {

                fragment.map.clear();
                fragment.list.clear();
                // Clearing listmap first makes a refresh replace the whole list instead of
                // appending to it.
                fragment.listmap.clear();
                fragment.list = new ArrayList<String>(Arrays.asList(AppUtils.substringBetween(html, "<div class=\"m-pic-list\">", "</ul>").split("<div class=\"m-pic-list\">")));
                for (int i = 0; i < fragment.list.size(); i++) {
                    fragment.map = new HashMap<>();
                    fragment.map.put("img", "http:".concat(AppUtils.substringBetween(fragment.list.get(i), "data-src=\"", "\"")));
                    fragment.map.put("name", AppUtils.substringBetween(fragment.list.get(i),  "title=\"", "\""));
                    fragment.map.put("url", "https://m.woyaogexing.com".concat(AppUtils.substringBetween(fragment.list.get(i), "<a href=\"", "\"")));
                    fragment.listmap.add(fragment.map);
                }

                // A new adapter is built on every refresh; its click listener routes positions to
                // openDetail.
                AvatarOneAdapter avatarOneAdapter =
                        new AvatarOneAdapter(fragment.requireContext(), fragment.listmap);

                avatarOneAdapter.setmOnItemClickListener((view, position) -> openDetail(position));

                TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());

                binding.rv.setAdapter(avatarOneAdapter);


            } catch (Exception e) {
                e.printStackTrace();
                // After a parse failure listmap may already be cleared or partly filled, so the
                // current adapter, if there is one, is told to redraw everything.
                if (binding.rv.getAdapter() != null) {
                    binding.rv.getAdapter().notifyDataSetChanged();
                }
            }
        }
        public static void onAvatarItemClick(RefreshCallback callback, View view, int position) {
            callback.openDetail(position);
        }

        private void openDetail(int position) {
            // Casts the context to Activity, so the fragment must be hosted by one; position must
            // be a valid index into listmap.
            Intent intent = new Intent((Activity) fragment.requireContext(), AvatarTwoActivity.class);
            intent.putExtra("name", (String) fragment.listmap.get(position).get("name"));
            intent.putExtra("img", (String) fragment.listmap.get(position).get("img"));
            intent.putExtra("url", (String) fragment.listmap.get(position).get("url"));
            fragment.startActivity(intent);

        }
    }
}
