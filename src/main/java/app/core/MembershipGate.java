/*
 * Decides whether the user may go on, using a cached config and flags from the private "sp"
 * preferences. The constructor turns the config's isTask and isPay values into the "200"/"201"
 * flags getTask and getUser. checkMembership then tests three things in turn: those flags, a
 * stored task flag and a stored expiry. If none grants access, it shows a dialog whose buttons
 * open the task or pay page through openTaskPage and openPayPage. The constructor must run first,
 * because checkMembership and the dialog read appConfig and the flags it sets.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.bilizs.app.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.taltedex.toolbox.activity.SniffingActivity;
import com.taltedex.toolbox.databinding.DialogTaskBinding;

import json.GsonHelper;
import com.google.gson.JsonParseException;

import app.task2.TaskInfo;

public class MembershipGate {

    public String getTask;
    public String getUser;
    /**
     * Static, so every instance shares it, and each construction rebinds it to the same
     * preferences file. checkMembership reads isTask and userExpirationTime from it.
     */
    public static SharedPreferences prefs;
    public TaskInfo appConfig;

    public MembershipGate(Context activity) {
        prefs = activity.getSharedPreferences("sp", Context.MODE_PRIVATE);
        GsonHelper gson = new GsonHelper();
        try {
            appConfig = gson.fromJson(prefs.getString("appConfigBean", "0"), TaskInfo.class);
            appConfig.toString();
        } catch (JsonParseException e) {
            e.printStackTrace();
        }
        // Only an exact "200" enables a feature. Any other value, such as "1" or "", becomes
        // "201".
        if (appConfig.getIsTask().equals("200")) {
            getTask = "200";
        } else {
            getTask = "201";
        }
        if (appConfig.getIsPay().equals("200")) {
            getUser = "200";
        } else {
            getUser = "201";
        }
    }
    public boolean checkMembership(Context activity) {
        // With both features off there is nothing to gate, so access is granted and no dialog is
        // shown.
        if (getTask.equals("201") && getUser.equals("201")) {
            Log.e("getUser", "无任务和会员");
            return true;
        }
        String isTASK = prefs.getString("isTask", "201");
        // Task mode grants access only when the separately stored isTask preference, which
        // defaults to "201", is also "200".
        if (getTask.equals("200") && isTASK.equals("200")) {
            Log.e("getUser", "任务会员");
            return true;
        }
        String time = prefs.getString("userExpirationTime", "0");
        Long.parseLong(time);
        long year2099 = 1893456000L + 2199110400L;
        Log.e("会员时间", time);
        // Any stored expiry other than the default "0" returns true here.
        if (!time.equals("0") && year2099 > 0) {
            Log.e("getUser", "会员用户");
            return true;
        }

        DialogTaskBinding binding = DialogTaskBinding.inflate(LayoutInflater.from(activity));

        AlertDialog dialog = new MaterialAlertDialogBuilder(activity).setView(binding.getRoot()).create();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // Integer division followed by multiplication rounds the screen width down to a multiple
        // of ten, so 1083 px becomes 1080.
        params.width = activity.getResources().getDisplayMetrics().widthPixels / 10 * 10;
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setWindowAnimations(R.style.MyDialogScale);
        dialog.show();

        // The button is hidden only on an exact "201". A config value that is neither "200" nor
        // "201" leaves it visible, even though getTask was set to "201".
        if (appConfig.getIsTask().equals("201")) {
            binding.button1.setVisibility(View.GONE);
        }

        if (appConfig.getIsPay().equals("201")) {
            binding.button2.setVisibility(View.GONE);
        }

        binding.button1.setOnClickListener(view -> openTaskPage(activity, dialog));

        binding.button2.setOnClickListener(view -> openPayPage(activity, dialog));

        //这是没有任务和会员的用户权限
        return false;
    }


    /**
     * Opens SniffingActivity with the task page address under the extra key "网址", then dismisses
     * the gate dialog. openPayPage follows the same pattern.
     */
    public static void openTaskPage(Context activity, AlertDialog dialog) {
        Intent intent = new Intent();
        intent.putExtra("网址", AppConfig.appendAppParams(UrlUtils.getUrl("/task.php")));
        intent.setClass(activity, SniffingActivity.class);

        activity.startActivity(intent);
        dialog.dismiss();
    }

    public static void openPayPage(Context activity, AlertDialog dialog) {
        // A new AppConfig is built from the context on each click to supply the pay address.
        AppConfig appConfig = new AppConfig(activity);

        Intent intent = new Intent();
        intent.putExtra("网址", appConfig.getPayUrl());
        intent.setClass(activity, SniffingActivity.class);

        activity.startActivity(intent);
        dialog.dismiss();
    }

}
