/*
 * Handles the lookup response for AbbreviationActivity. It parses the JSON into a list of word
 * maps, builds an AbbreviationAdapter over that list and routes taps back to onItemClick through
 * AbbreviationClickListener. listmap is shared state: the adapter and onItemClick read the same
 * list, so a position in the grid indexes the word to copy.
 */
package com.taltedex.toolbox.activity;

import com.zhy.http.okhttp.callback.StringCallback;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.taltedex.toolbox.adapter.AbbreviationAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import app.core.AppUtils;
import app.listener.AbbreviationClickListener;
import json.GsonHelper;
import okhttp3.Call;
import toast.ToastUtils;

/** Receives AbbreviationActivity's answer ({"data":[{"key":word}…]}) and lists the words as buttons. */
public class AbbreviationActivityHost extends StringCallback {
    public final AbbreviationActivity activity;
    public ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    public AbbreviationActivityHost(AbbreviationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response, int id) {
        AppUtils.loadingDialog.dismiss();
        try {
            HashMap<String, Object> map = new GsonHelper().fromJson(response, new TypeToken<HashMap<String, Object>>() {}.getType());
            // The data field is serialized and parsed again to get a typed list. A missing data
            // field becomes the JSON null, which parses to null and is turned into an empty list
            // below.
            listmap = new GsonHelper().fromJson(new GsonHelper().toJson(map.get("data")), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
            if (listmap == null) listmap = new ArrayList<>();
            if (listmap.isEmpty()) {
                ToastUtils.warning(activity, "没有找到对应的词语", 0, true).show();
            }
            // An adapter is set even for an empty list, so an earlier result is cleared from the
            // grid.
            AbbreviationAdapter adapter = new AbbreviationAdapter(activity, listmap);
            adapter.setmOnItemClickListener(new AbbreviationClickListener(this));
            TransitionManager.beginDelayedTransition(activity.binding.rv, new AutoTransition());
            activity.binding.rv.setAdapter(adapter);
        } catch (JsonParseException e) {
            e.printStackTrace();
            ToastUtils.error(activity, "网络错误，请重试", 0, true).show();
        }
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        AppUtils.loadingDialog.dismiss();
        ToastUtils.error(activity, "网络错误，请重试", 0, true).show();
    }

    /**
     * Reads the value under the key "key" at the tapped position and puts it on the clipboard as
     * plain text.
     */
    public static void onItemClick(AbbreviationActivityHost host, View view, int position) {
        String word = String.valueOf(host.listmap.get(position).get("key"));
        ClipboardManager clipboard = (ClipboardManager) host.activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("clipboard", word));
        ToastUtils.makeText(host.activity, "已复制：" + word, 0, true).show();
    }
}
