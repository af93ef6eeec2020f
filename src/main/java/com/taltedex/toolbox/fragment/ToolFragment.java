/*
 * Shows a paged list of items of one type, fetched as JSON over HTTP and appended to a
 * RecyclerView inside a refresh layout. lazyLoad triggers an auto-refresh, whose listener sets
 * page to 1, clears listmap, installs a new ToolOneAdapter over that same list and calls loadPage.
 * Load-more raises page by one and calls loadPage again. The response handler parses the data
 * array into listmapa, appends it to listmap and notifies the shared adapter of the inserted
 * range. Both listeners skip the request and end the gesture as failed while a VPN is connected.
 */
package com.taltedex.toolbox.fragment;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.taltedex.toolbox.adapter.ToolOneAdapter;
import com.taltedex.toolbox.base.BaseFragment;
import com.taltedex.toolbox.databinding.FragmentToolrBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import app.core.AppUtils;




import toast.ToastUtils;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

public class ToolFragment extends BaseFragment<FragmentToolrBinding> {

    /**
     * Row being built during parsing; each item gets a fresh HashMap, so rows already added keep
     * their own values.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Every row shown so far; the adapter created on refresh holds this same list, so appending
     * here and then notifying is what makes new rows appear.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Rows from the latest response only, kept apart so their count gives the size of the inserted
     * range.
     */
    private ArrayList<HashMap<String, Object>> listmapa = new ArrayList<>();
    private ArrayList<String> list = new ArrayList<>();
    private String type;
    /**
     * Set to 1 by each refresh and raised by one by each load-more before the request is built.
     */
    private int page = 0;

    /**
     * Public no-argument constructor for fragment recreation; type is then read from the arguments
     * in onInitView.
     */
    public ToolFragment() {
    }

    /**
     * The type string is appended unchanged to the request URL as the type query parameter. The
     * arguments keep it for a fragment that the system recreates.
     */
    public ToolFragment(String types) {
        this.type = types;
        Bundle args = new Bundle();
        args.putString("types", types);
        setArguments(args);
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentToolrBinding binding, FragmentActivity activity) {
        // Read from the arguments rather than the field, so a fragment built with the empty
        // constructor still gets its type.
        type = requireArguments().getString("types");
        // A very large cache keeps bound item views around instead of recycling them.
        binding.rv.setItemViewCacheSize(9999);

        // Refresh starts again at page 1 with a new adapter; with a VPN active it only ends.
        binding.srl.setOnRefreshListener(refreshLayout -> {
            requireContext();
            if (!AppUtils.isVpnConnected()) {
                page = 1;
                listmap.clear();
                binding.rv.setAdapter(new ToolOneAdapter(activity, listmap));
                loadPage(binding, activity);
            } else {
                binding.srl.finishRefresh(false);
            }
        });


        binding.srl.setOnLoadMoreListener(refreshLayout -> {
            requireContext();
            // Load-more requests go out only when no VPN is connected; each asks for the page after
            // the last one, which the refresh sets to 1.
            if (!AppUtils.isVpnConnected()) {
                page = page + 1;
                loadPage(binding, activity);
            } else {
                binding.srl.finishLoadMore(false);
            }
        });
    }

    /**
     * Sends one GET for the current type and page; for example, type x and page 2 request
     * ...?type=x&page=2. The callback both ends the refresh or load-more gesture and merges the
     * results.
     */
    private void loadPage(FragmentToolrBinding binding, FragmentActivity activity) {
                GetBuilder builder = OkHttpUtils.get();
                builder.url("http://backend.example/api/2/api.php?type=" + type + "&page=" + page);
                builder.build().execute(new StringCallback() {
                    @Override
                    public void onResponse(String o, int i) {
                        handleResponse(o);
                    }

                    public void handleResponse(String response) {
                        // Both gestures are finished first, so the spinner stops even when the
                        // body fails to parse.
                        binding.srl.finishLoadMore(true);
                        binding.srl.finishRefresh(true);
                        try {
                            map.clear();
                            list.clear();
                            listmapa.clear();
                            JSONObject jb = new JSONObject(response);
                            // getString also converts a numeric code to text, so both a numeric
                            // 200 and the string "200" pass.
                            if (jb.getString("code").equals("200")) {
                                JSONArray j = jb.getJSONArray("data");
                                for (int i = 0; i < j.length(); i++) {
                                    // A missing name, tier or types key throws. Nothing is
                                    // appended until the loop ends, so that item and the rest of
                                    // the page are dropped and the exception is only printed.
                                    JSONObject item = (JSONObject) j.get(i);
                                    map = new HashMap<>();
                                    map.put("title", item.getString("name"));
                                    map.put("tier", item.getString("tier"));
                                    map.put("types", item.getString("types"));
                                    // This page's rows go to listmapa, then are appended to listmap.
                                    listmapa.add(map);
                                }
                                listmap.addAll(listmapa);
                                // Animates the layout changes under the root that the insert
                                // causes.
                                TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                                // The inserted range starts at the old size: with 10 rows shown
                                // and 5 new, listmap grows to 15 and items 10 to 14 are reported.
                                // requireNonNull throws if no adapter has been set, and the catch
                                // below only prints it.
                                Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted((listmap.size() - listmapa.size()), listmapa.size());
                            } else {
                                // Any other code ends the refresh as failed and shows an error
                                // toast; rows already shown stay.
                                binding.srl.finishRefresh(false);
                                ToastUtils.error(activity, "加载异常，请联系客服", 0, true).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network failure ends both gestures as failed; listmap is untouched and
                        // page keeps its raised value.
                        binding.srl.finishLoadMore(false);
                        binding.srl.finishRefresh(false);
                    }

                });
    }

    @Override
    public void lazyLoad() {
        // The first visible load goes through the refresh listener, which sets page 1 and the
        // adapter.
        binding.srl.autoRefresh();
    }
}
