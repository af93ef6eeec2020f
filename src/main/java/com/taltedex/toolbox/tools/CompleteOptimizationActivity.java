package com.taltedex.toolbox.tools;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.bilizs.toolbox.R;
import com.gyf.immersionbar.ImmersionBar;
import com.taltedex.toolbox.adapter.ToolOneAdapter;
import com.taltedex.toolbox.databinding.ActivityCompleteOptimizationBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import ui.ToolClickListener;

import app.core.UrlUtils;
import app.core.AppUtils;




import toast.ToastUtils;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * List of optimization entries for type "1"; each row holds name as title plus s1 and s2.
 */
public class CompleteOptimizationActivity extends AppCompatActivity {

    public static SharedPreferences sp;
    private ActivityCompleteOptimizationBinding binding;
    private HashMap<String, Object> map = new HashMap<>();
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCompleteOptimizationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        sp = binding.getRoot().getContext().getSharedPreferences("sp", Context.MODE_PRIVATE);

        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.appbarColor).navigationBarColor(R.color.backgroundColor)
                .statusBarDarkFont(true).navigationBarDarkIcon(true).init();

        binding.toolBar.setTitle("渣机优化大全");
        setSupportActionBar(binding.toolBar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        binding.toolBar.setNavigationOnClickListener(v -> onBackPressed());

        binding.rv.setItemViewCacheSize(1);
        BlackFunction(CompleteOptimizationActivity.this, "1");

    }

    /**
     * Requests only when no VPN is connected; otherwise the list and loading views keep their
     * layout state.
     */
    private void BlackFunction(Activity activity, String type) {
        if (!AppUtils.isVpnConnected()) {
            binding.rv.setVisibility(View.GONE);
            binding.loading.setVisibility(View.VISIBLE);
            GetBuilder builder = OkHttpUtils.get();
            // The path is resolved through UrlUtils.getUrl; type is appended unchanged.
            builder.url(UrlUtils.getUrl("/ajax.php?act=edat_quality&type=" + type));
            builder.build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    // Only a toast is shown on error; the list stays hidden and the loading view
                    // stays visible.
                    ToastUtils.error(CompleteOptimizationActivity.this.getApplicationContext(), "网络错误，请重试", 0, true).show();
                }

                @Override
                public void onResponse(String o, int i) {
                    handleResponse(o);
                }

                public void handleResponse(String response) {
                    // Any response swaps the loading view for the list before parsing, even when
                    // the code is not 200.
                    binding.rv.setVisibility(View.VISIBLE);
                    binding.loading.setVisibility(View.GONE);
                    try {
                        map.clear();
                        // listmap is cleared first, so each response replaces the rows.
                        listmap.clear();
                        JSONObject jsonObject1 = new JSONObject(response);
                        if (jsonObject1.getString("code").equals("200")) {
                            JSONArray jsonArray = jsonObject1.getJSONArray("data");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                map = new HashMap<>();
                                JSONObject objectone = (JSONObject) jsonArray.get(i);
                                String title = objectone.getString("name");
                                String s1 = objectone.getString("s1");
                                String s2 = objectone.getString("s2");

                                map.put("title", title);
                                map.put("s1", s1);
                                map.put("s2", s2);
                                listmap.add(map);
                            }
                            ToolOneAdapter adapter = new ToolOneAdapter(activity, listmap);
                            adapter.setmOnItemClickListener(new ToolClickListener(CompleteOptimizationActivity.this));
                            TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                            binding.rv.setAdapter(adapter);
                        } else {
                            ToastUtils.error(CompleteOptimizationActivity.this.getApplicationContext(), "加载异常，请联系客服", 0, true).show();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        ToastUtils.error(CompleteOptimizationActivity.this.getApplicationContext(), "加载异常，请联系客服", 0, true).show();
                    }
                }
            });

        }
    }


}
