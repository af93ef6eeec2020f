/*
 * Same handling as the first-region callback, used for the second region. It dismisses the loading
 * dialog, unwraps the data object, and shows update time plus area, city and province labels with
 * their power values in a copyable dialog titled with the alias.
 */
package com.taltedex.toolbox.activity;

import java.lang.reflect.Type;
import java.util.HashMap;

import app.core.AppUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.callback.StringCallback;
import okhttp3.Call;

/**
 * 微信区英雄详情请求回调
 * 处理微信区域英雄详情的解析和显示
 */
public class HeroWxDetailCallback extends StringCallback {
    public final HeroListCallback listCallback;

    public HeroWxDetailCallback(HeroListCallback listCallback) {
        super();
        this.listCallback = listCallback;
    }

    @Override
    public void onResponse(String response, int id) {
        parseHeroDetail(response);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        // 请求失败，关闭加载对话框
        AppUtils.loadingDialog.dismiss();
    }

    /**
     * 解析英雄详情数据并显示
     * @param response 服务器返回的JSON数据
     */
    public void parseHeroDetail(String response) {
        // 关闭加载对话框
        AppUtils.loadingDialog.dismiss();

        // 将服务器返回的JSON字符串转换为HashMap
        try {
            Type type = new TypeToken<HashMap<String, Object>>(){}.getType();
            // Gson maps JSON numbers in Object slots to Double, so a cityPower of 2800 is
            // displayed as 2800.0.
            HashMap<String, Object> data = new Gson().fromJson(response, type);
            // Without a data entry the method returns silently; dismissing first keeps the loading
            // dialog from staying open on this path.
            if (data == null || data.get("data") == null) {
                return;
            }
            // The round trip through JSON turns the nested value into a HashMap<String, Object>; a
            // non-object value throws here and is only printed.
            data = new Gson().fromJson(new Gson().toJson(data.get("data")), new TypeToken<HashMap<String, Object>>(){}.getType());

            // 显示英雄详情对话框
            AppUtils.showCopyDialog(
                listCallback.activity,
                String.valueOf(data.get("alias")),
                "更新时间：" + data.get("updatetime") + "\n\n"
                + "区标：" + data.get("area") + " (" + data.get("areaPower") + ")\n\n"
                + "市标：" + data.get("city") + " (" + data.get("cityPower") + ")\n\n"
                + "省标：" + data.get("province") + " (" + data.get("provincePower") + ")"
            );
        } catch (JsonSyntaxException e) {
            // 解析异常处理
            e.printStackTrace();
        }
    }
}
