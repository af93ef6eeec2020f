/*
 * Turns the hero-list download into a clickable list and drives the follow-up lookup. The JSON
 * array is parsed into a list of maps and handed to an adapter on the activity's RecyclerView.
 * SgameInquireClickListener gets this callback and the same list, and a row click comes back
 * through handleItemClick to open a two-option region dialog. Confirming the dialog starts a
 * detail request handled by HeroQqDetailCallback or HeroWxDetailCallback, which reach the activity
 * through this object.
 */
package com.taltedex.toolbox.activity;

import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.bilizs.SOgJCd.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.taltedex.toolbox.adapter.SgameInquireAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import app.core.AppUtils;
import app.listener.SgameInquireClickListener;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.StringCallback;
import okhttp3.Call;
import toast.ToastUtils;

/**
 * 英雄列表请求回调
 * 处理英雄列表数据的显示和用户交互
 */
public class HeroListCallback extends StringCallback {
    /**
     * Public so the detail callbacks can reach the activity for their dialogs; the list code also
     * uses its binding.rv.
     */
    public final SgameInquireActivity activity;

    public HeroListCallback(SgameInquireActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onResponse(String response, int id) {
        onHeroListLoaded(response);
    }

    /**
     * Only closes the shared loading dialog; the list stays empty and no message is shown.
     */
    @Override
    public void onError(Call call, Exception e, int id) {
        // 请求失败，关闭加载对话框
        AppUtils.loadingDialog.dismiss();
    }

    /**
     * 英雄列表加载完成回调
     * @param response 服务器返回的JSON数据
     */
    public void onHeroListLoaded(String response) {
        // 关闭加载对话框
        AppUtils.loadingDialog.dismiss();

        // 解析和处理服务器响应
        try {
            // A TypeToken is needed because generic type arguments are erased at runtime; with
            // Object values, Gson fills nested objects as maps and numbers as Double.
            Type type = new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType();
            ArrayList<HashMap<String, Object>> listmap = new Gson().fromJson(response, type);

            // 设置过渡动画
            TransitionManager.beginDelayedTransition(activity.binding.rv, new AutoTransition());

            // 创建适配器并设置点击监听器
            SgameInquireAdapter sgameInquireAdapter = new SgameInquireAdapter(activity, listmap);
            // The listener and the adapter share one list instance, so a clicked position indexes
            // the same map the row was drawn from.
            sgameInquireAdapter.setmOnItemClickListener(new SgameInquireClickListener(this, listmap));
            activity.binding.rv.setAdapter(sgameInquireAdapter);
        } catch (JsonSyntaxException e) {
            // 解析异常处理
            e.printStackTrace();
            ToastUtils.error(activity, "英雄列表数据解析失败", 0, true).show();
        }
    }

    /**
     * 显示区域选择对话框
     * @param listmap 英雄列表数据
     * @param itemIndex 选中的英雄索引
     */
    private void showRegionDialog(ArrayList listmap, int itemIndex) {
        final CharSequence[] items = {"安卓QQ区", "安卓微信区"};

        // The choice items have no listener: the selection is read back from the dialog's ListView
        // when the positive button is pressed, and because index 0 is preset, the first region is
        // used if the user changes nothing.
        AlertDialog mDialog = new MaterialAlertDialogBuilder(activity)
                .setPositiveButton("确定", (dialog, which) -> onRegionSelected(listmap, itemIndex, dialog))
                .setNegativeButton("取消", null)
                .setSingleChoiceItems(items, 0, null)
                .create();
        mDialog.setTitle("选择分区");
        mDialog.show();

        // 设置对话框宽度为屏幕宽度的90%
        WindowManager.LayoutParams layoutParams = mDialog.getWindow().getAttributes();
        // Integer division runs before the multiply, so the result is truncated: a 1080 px screen
        // gives 108 * 9 = 972 px, and a 1085 px screen also gives 972.
        layoutParams.width = activity.getResources().getDisplayMetrics().widthPixels / 10 * 9;
        mDialog.getWindow().setAttributes(layoutParams);
        mDialog.getWindow().setWindowAnimations(R.style.MyDialogScale);
    }

    /**
     * 区域选择事件处理
     * @param listmap 英雄列表数据
     * @param itemIndex 选中的英雄索引
     * @param dialog 对话框接口
     */
    private void onRegionSelected(ArrayList listmap, int itemIndex, DialogInterface dialog) {
        AlertDialog alertDialog = (AlertDialog) dialog;
        // A result of -1 means no row is checked, and then nothing is requested.
        int checkedItemIndex = alertDialog.getListView().getCheckedItemPosition();

        // 根据选择的区域加载对应的英雄详情
        if (checkedItemIndex != -1) {
            if (checkedItemIndex == 0) {
                // 安卓QQ区 - 需要未使用VPN
                if (!AppUtils.isVpnConnected()) {
                    // 显示加载对话框
                    AppUtils.showLoading(activity);

                    // 创建请求对象
                    GetBuilder requestBuilder = OkHttpUtils.get();
                    // The clicked map's cname is concatenated as is. The type parameter and the
                    // callback class are the only differences from the second-region branch. With
                    // a VPN connected, neither the loading dialog nor the request happens.
                    requestBuilder.url("https://www.sapi.run/hero/select.php?hero=" + ((HashMap) listmap.get(itemIndex)).get("cname") + "&type=qq");

                    ((GetBuilder) requestBuilder).build().execute(new HeroQqDetailCallback(this));
                }
            }

            if (checkedItemIndex == 1) {
                // 安卓微信区 - 需要未使用VPN
                if (!AppUtils.isVpnConnected()) {
                    // 显示加载对话框
                    AppUtils.showLoading(activity);

                    // 创建请求对象
                    GetBuilder requestBuilder = OkHttpUtils.get();
                    requestBuilder.url("https://www.sapi.run/hero/select.php?hero=" + ((HashMap) listmap.get(itemIndex)).get("cname") + "&type=wx");

                    ((GetBuilder) requestBuilder).build().execute(new HeroWxDetailCallback(this));
                }
            }
        }
    }

    // 静态方法用于处理列表项点击事件
    public static void handleItemClick(HeroListCallback callback, ArrayList listmap, View view, int position) {
        // Static entry point that forwards the clicked position as the hero index to the private
        // dialog method.
        callback.showRegionDialog(listmap, position);
    }
}
