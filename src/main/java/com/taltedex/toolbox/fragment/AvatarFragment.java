package com.taltedex.toolbox.fragment;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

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
 * AvatarFragment$RefreshCallback, and load-more appends the next page in place. listmap backs the
 * adapter, while listmapa holds only the latest page.
 */
public class AvatarFragment extends BaseFragment<FragmentAvatarBinding> {


    HashMap<String, Object> map = new HashMap<>();
    ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> listmapa = new ArrayList<>();
    ArrayList<String> list = new ArrayList<>();
    private int pageIndex = 0;
    private String category;

    public AvatarFragment(String category) {
        this.category = category;
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentAvatarBinding binding, FragmentActivity activity) {
        // A large cache size keeps bound item views instead of rebinding them while scrolling.
        binding.rv.setItemViewCacheSize(9999);


        binding.srl.setOnRefreshListener(refreshLayout -> {
            // requireContext throws IllegalStateException when the fragment is detached, which
            // stops the listener before any request.
            requireContext();
            // With a VPN connected, nothing is requested.
            if (!AppUtils.isVpnConnected()) {
                // Refresh fetches index.html as page 1, so the first load-more asks for
                // index_2.html.
                pageIndex = 1;
                GetBuilder requestBuilder = OkHttpUtils.get();
                requestBuilder.url("https://m.woyaogexing.com/touxiang/" + category + "/index.html");
                requestBuilder.build()
                        .execute(new AvatarFragment$RefreshCallback(AvatarFragment.this, binding));
            }
        });


        binding.srl.setOnLoadMoreListener(refreshLayout ->
        {
            requireContext();
            if (!AppUtils.isVpnConnected()) {
                pageIndex++;
                GetBuilder requestBuilder = OkHttpUtils.get();
                requestBuilder.url("https://m.woyaogexing.com/touxiang/" + category + "/index_" + pageIndex + ".html");
                requestBuilder.build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int i) {
                                binding.srl.finishLoadMore(false);
                            }

                            @Override
                            public void onResponse(String o, int i) {
                                String html = (String) o;
                                parseAvatars(html);

                            }


                            public void parseAvatars(String html) {
                                // Load-more is marked finished before parsing, so the indicator
                                // stops even if parsing throws.
                                binding.srl.finishLoadMore(true);
                                try {

                                    map.clear();
                                    list.clear();
                                    listmapa.clear();
                                    list = new ArrayList<String>(Arrays.asList(AppUtils.substringBetween(html, "<div class=\"m-pic-list\">", "</ul>").split("<div class=\"m-pic-list\">")));
                                    for (int i = 0; i < list.size(); i++) {
                                        // A new map is needed per item because listmap stores
                                        // references. Reusing one map would make every row show
                                        // the last item.
                                        map = new HashMap<>();
                                        // data-src carries no scheme, so "http:" is prefixed. The
                                        // href is relative and gets the site's base address.
                                        map.put("img", "http:".concat(AppUtils.substringBetween(list.get(i), "data-src=\"", "\"")));
                                        map.put("name", AppUtils.substringBetween(list.get(i), "title=\"", "\""));
                                        map.put("url", "https://m.woyaogexing.com".concat(AppUtils.substringBetween(list.get(i), "<a href=\"", "\"")));
                                        listmapa.add(map);
                                    }
                                    // listmap is the same list the adapter was built with, so
                                    // appending here changes what it shows.
                                    listmap.addAll(listmapa);
                                    TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());

                                    // The range starts at the old size. For example, 20 shown plus
                                    // 10 new gives start 20 and count 10.
                                    Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeChanged(listmap.size() - listmapa.size(), listmapa.size());


                                } catch (Exception e) {
                                    // Parse failures are only logged, and rows already shown stay.
                                    e.printStackTrace();
                                }
                            }
                        });
            }


        });
    }


    @Override
    public void lazyLoad() {
        // autoRefresh fires the refresh listener above, which loads the first page.
        binding.srl.autoRefresh();

    }
}
