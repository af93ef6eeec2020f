/*
 * Handles the network answers and card taps for WallpaperOneActivity, reaching into its listmap
 * and adapter. onSuccess reads the row index from the request tag and stores the first result's
 * photo path as that row's cover. onItemClick opens WallpaperActivity for the tapped keyword.
 */
package com.taltedex.toolbox.activity;

import android.content.Intent;
import android.view.View;

import com.taltedex.toolbox.tools.WallpaperActivity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

import app.core.HttpRequester;

/**
 * Receives each keyword's first search page for WallpaperOneActivity's covers, and opens a keyword's
 * wallpapers when its card is tapped.
 */
public class WallpaperOneHost implements HttpRequester.RequestListener {
    public final WallpaperOneActivity activity;

    public WallpaperOneHost(WallpaperOneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String tag, String body, HashMap<String, Object> headers) {
        try {
            int position = Integer.parseInt(tag);
            // Only the first result is used. An empty object_list makes getJSONObject(0) throw
            // JSONException, which is logged and leaves the card without a cover.
            JSONObject photo = new JSONObject(body).getJSONObject("data").getJSONArray("object_list").getJSONObject(0).getJSONObject("photo");
            activity.listmap.get(position).put("cover", photo.getString("path"));
            // Rebinds just this row so its cover loads.
            activity.adapter.notifyItemChanged(position);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A failed request is ignored, so its card simply stays without a cover.
     */
    @Override
    public void onFailure(String tag, String error) {
    }

    public static void onItemClick(WallpaperOneHost host, View view, int position) {
        Intent intent = new Intent(host.activity, WallpaperActivity.class);
        // The keyword shown on the card is passed as toolBar_name.
        intent.putExtra("toolBar_name", (String) host.activity.listmap.get(position).get("name"));
        host.activity.startActivity(intent);
    }
}
