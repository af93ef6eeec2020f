/*
 * Shows an image grid for a search keyword taken from the "toolBar_name" extra, loading pages of
 * results from a remote search API as the user scrolls. BlackFunction fetches the first page,
 * parses data.object_list into listmap and sets a new WallpaperAdapter. Each time scrolling comes
 * to rest, loadPicture increments pageNumber, fetches the next offset (pageNumber × 24) and
 * appends the rows to listmap before telling the existing adapter which range was inserted. Taps
 * call showPhoto, which reads photo.path from the listmap entry at that position and opens
 * PhotoViewActivity. Both fetches are skipped while AppUtils reports a VPN connection.
 */
package com.taltedex.toolbox.tools;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.bilizs.app.R;
import com.gyf.immersionbar.ImmersionBar;
import com.taltedex.toolbox.activity.PhotoViewActivity;
import com.taltedex.toolbox.adapter.WallpaperAdapter;
import com.taltedex.toolbox.databinding.ActivityWallpaperBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import json.GsonHelper;
import com.google.gson.JsonParseException;

import com.google.gson.reflect.TypeToken;

import app.core.AppUtils;
import app.core.HttpRequester;

public class WallpaperActivity extends AppCompatActivity {
    private ActivityWallpaperBinding binding;
    /**
     * Reused during parsing: it holds the whole response, then its data object, and later a tapped
     * item's photo object.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Every row loaded so far. BlackFunction replaces it with the first page, loadPicture appends
     * later pages to it, and showPhoto indexes it by position.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Only the most recent page, used to size the inserted range.
     */
    private ArrayList<HashMap<String, Object>> listmapa = new ArrayList<>();

    public static SharedPreferences sp;
    private String input_type;
    /**
     * Starts at 0 and is multiplied by 24 to form the after_id query value.
     */
    private int pageNumber;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWallpaperBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        sp = binding.getRoot().getContext().getSharedPreferences("sp", MODE_PRIVATE);
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.statusBarColor(R.color.appbarColor);
        immersionBar.navigationBarColor(R.color.backgroundColor);
        immersionBar.statusBarDarkFont(true);
        immersionBar.navigationBarDarkIcon(true);
        immersionBar.init();
        // Serves both as the toolbar title and as the kw search term in every request.
        input_type = getIntent().getStringExtra("toolBar_name");
        Log.e("s", input_type);
        binding.toolBar.setTitle(input_type);
        setSupportActionBar(binding.toolBar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        binding.toolBar.setNavigationOnClickListener(v -> finish());
        BlackFunction();
        // Every change to the idle state starts a new page load, wherever the list is scrolled to,
        // so each scroll stop sends one request.
        binding.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    WallpaperActivity.this.loadPicture();
                }
            }

        });
    }

    /**
     * Loads the page for the current pageNumber (0 on first call) and sets a new adapter. listmap
     * becomes the parsed list, so loadPicture's later appends extend the list handed to this
     * adapter.
     */
    private void BlackFunction() {
        binding.getRoot().getContext();
        // While a VPN is reported, nothing is requested and no adapter is set.
        if (!AppUtils.isVpnConnected()) {
            Log.e("页数",String.valueOf(pageNumber));
            // The first request sends after_id 0; loadPicture advances pageNumber before each later one.
            String offset = String.valueOf(pageNumber * 24);
            HttpRequester http = new HttpRequester(this);
            http.request("GET","https://www.duitang.com/napi/blogv2/list/by_search/?kw=" + input_type + "&after_id=" + offset + "&type=feed&include_fields=top_comments%2Cis_root%2Csource_link%2Citem%2Cbuyable%2Croot_id%2Cstatus%2Clike_count%2Clike_id%2Csender%2Calbum%2Creply_count%2Cfavorite_blog_id&_type=&_=1689470546934", "", new HttpRequester.RequestListener() {
                @Override
                public void onSuccess(String tag, String body, HashMap<String, Object> resp) {
                    try {
                        // Two-stage parse: the body becomes a map, then data is re-serialized and
                        // parsed again as a map, then object_list as a list of maps. The JSON
                        // round trip turns Gson's untyped values into these collection types.
                        map = new GsonHelper().fromJson(body, new TypeToken<HashMap<String, Object>>() {
                        }.getType());
                        map = new GsonHelper().fromJson(new GsonHelper().toJson(map.get("data")), new TypeToken<HashMap<String, Object>>() {
                        }.getType());
                        listmap = new GsonHelper().fromJson(new GsonHelper().toJson(map.get("object_list")), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                        }.getType());
                        TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                        WallpaperAdapter mlAdapter = new WallpaperAdapter(binding.getRoot().getContext(), listmap);
                        mlAdapter.setmOnItemClickListener((itemView, position) -> showPhoto(position));
                        binding.rv.setAdapter(mlAdapter);
                    } catch (JsonParseException ignored) {
                        ignored.printStackTrace();
                    }
                }

                // Passes the tapped entry's photo path as the url extra. String.valueOf turns a
                // missing path into the text "null".
                private void showPhoto(int position) {

                    map = new GsonHelper().fromJson(new GsonHelper().toJson(listmap.get(position).get("photo")), new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    Intent Intent_photo_view = new Intent(binding.getRoot().getContext(), PhotoViewActivity.class);
                    Intent_photo_view.putExtra("url", String.valueOf(map.get("path")));
                    Intent_photo_view.putExtra("name", "壁纸大全");
                    startActivity(Intent_photo_view);
                }

                @Override
                public void onFailure(String tag, String error) {

                }
            });

        }
    }
    /**
     * Increments pageNumber before building the offset, so successive calls fetch pages 1, 2, 3…
     * with after_id 24, 48, 72…. For example, the second scroll stop moves pageNumber from 1 to 2
     * and sends after_id=48.
     */
    public void loadPicture() {
        binding.getRoot().getContext();
        if (!AppUtils.isVpnConnected()) {
            // The increment sits inside this log call; removing the log would stop paging.
            Log.e("页数",String.valueOf(++pageNumber));
            String offset = String.valueOf(pageNumber * 24);
            HttpRequester http = new HttpRequester(this);
            http.request("GET","https://www.duitang.com/napi/blogv2/list/by_search/?kw=" + input_type + "&after_id=" + offset + "&type=feed&include_fields=top_comments%2Cis_root%2Csource_link%2Citem%2Cbuyable%2Croot_id%2Cstatus%2Clike_count%2Clike_id%2Csender%2Calbum%2Creply_count%2Cfavorite_blog_id&_type=&_=1689470546934", "", new HttpRequester.RequestListener() {
                @Override
                public void onSuccess(String tag, String body, HashMap<String, Object> resp) {
                    Log.e("数据",body);
                    try {
                        map = new GsonHelper().fromJson(body, new TypeToken<HashMap<String, Object>>() {
                        }.getType());
                        map = new GsonHelper().fromJson(new GsonHelper().toJson(map.get("data")), new TypeToken<HashMap<String, Object>>() {
                        }.getType());
                        listmapa = new GsonHelper().fromJson(new GsonHelper().toJson(map.get("object_list")), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                        }.getType());
                        TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                        // Appends before notifying, so listmap.size() - listmapa.size() is the
                        // first new index. For example, 24 existing rows plus 24 new ones give
                        // notifyItemRangeInserted(24, 24).
                        listmap.addAll(listmapa);
                        WallpaperAdapter mlAdapter = new WallpaperAdapter(binding.getRoot().getContext(), listmapa);
                        mlAdapter.setmOnItemClickListener((itemView, position) -> showPhoto(position));
                        // requireNonNull throws if BlackFunction never set an adapter, for
                        // instance when its request failed or was skipped.
                        Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - listmapa.size(), listmapa.size());
                    } catch (JsonParseException e) {
                        e.printStackTrace();
                        Log.e("里面一错误",String.valueOf(pageNumber));
                    }
                }

                private void showPhoto(int position) {
                    map = new GsonHelper().fromJson(new GsonHelper().toJson(listmap.get(position).get("photo")), new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    Intent Intent_photo_view = new Intent(binding.getRoot().getContext(), PhotoViewActivity.class);
                    Intent_photo_view.putExtra("url", String.valueOf(map.get("path")));
                    Intent_photo_view.putExtra("name", "壁纸大全");
                    startActivity(Intent_photo_view);
                }

                @Override
                public void onFailure(String tag, String error) {
                    // Only logs. pageNumber stays advanced, so the next idle scroll requests the
                    // following page and the failed page is not fetched again.
                    Log.e("直接错误",String.valueOf(pageNumber));
                }
            });

        }

    }

}
