/*
 * Runs the launch screen. It saves the app name, a fixed edition string and an app key into the
 * private preferences file. It then either waits for the user to accept the terms in a bottom
 * sheet or goes straight to loading. Loading shows a countdown and, two seconds later, sends a GET
 * request for the app configuration. A "200" reply is copied into preferences and hands control to
 * MainActivity; any other reply or a network failure shows a dialog whose button closes this
 * screen.
 */
package com.taltedex.toolbox;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.bilizs.SOgJCd.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.taltedex.toolbox.activity.MainActivity;
import com.taltedex.toolbox.activity.SniffingActivity;
import com.taltedex.toolbox.databinding.ActivityMainHomeBinding;
import com.taltedex.toolbox.databinding.DialogPrivacyPolicyBinding;

import java.util.HashMap;

import json.GsonHelper;

import app.core.AppConfig;
import app.core.UrlUtils;
import app.core.HttpRequester;

import app.task2.TaskInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class MainHomeActivity extends AppCompatActivity {
   /**
    * Created in onCreate and used by inLoading, which starts it and has it pick a server before
    * the request is built.
    */
   public UrlUtils jxUrlLockUtils;

    private ActivityMainHomeBinding binding;
    /**
     * Static, so the handle to the private "sp" preferences file outlives this instance and is
     * reassigned on each onCreate.
     */
    public static SharedPreferences sp;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainHomeBinding.inflate(getLayoutInflater());
        jxUrlLockUtils = new UrlUtils(this);
        sp = binding.getRoot().getContext().getSharedPreferences("sp", MODE_PRIVATE);
        setContentView(binding.getRoot());

        // 自定义主体背景色与状态栏颜色
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.statusBarColor(R.color.appbarColor);
        immersionBar.navigationBarColor(R.color.backgroundColor);
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();

        // 加载dat附加数据
        String app_name = getString(com.umeng.umzid.R.string.app_name);
        // Hard-coded edition; the same string is saved under "app_edition" and shown in the
        // version label.
        String app_edition = "2.40824";
        sp.edit().putString("app_name", app_name).apply();
        sp.edit().putString("app_edition", app_edition).apply();
        sp.edit().putString("app_appkey",AppConfig.getAppShortName("com.bilizs.SOgJCd")).apply();

        // 显示欢迎登录
        String welcome = "欢迎使用" + app_name;
        binding.appName.setText(welcome);

        // 显示版本号
        binding.versions.setText(app_edition);



        //查询是否同意隐私协议
        if (sp.getString("app_privacyPolicy", "0").equals("0")) {
            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(MainHomeActivity.this, R.style.BottomSheetEdit);
            // This local binding shadows the activity's field, so inside this block binding means
            // the sheet's views, not the main layout.
            DialogPrivacyPolicyBinding binding = DialogPrivacyPolicyBinding.inflate(LayoutInflater.from(MainHomeActivity.this));
            bottomSheetDialog.setContentView(binding.getRoot());
            bottomSheetDialog.setCancelable(false);
            bottomSheetDialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundColor(Color.TRANSPARENT); //去除边框
            bottomSheetDialog.show();

            //状态栏沉浸
            ImmersionBar dialogImmersionBar = ImmersionBar.with(this, bottomSheetDialog);
            dialogImmersionBar.statusBarColor(R.color.transparent);
            dialogImmersionBar.navigationBarColor(R.color.backgroundColor);
            dialogImmersionBar.statusBarDarkFont(true);
            dialogImmersionBar.navigationBarDarkIcon(true);
            dialogImmersionBar.init();


            //打开用户协议
            binding.yhxy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Both links open SniffingActivity with the address under the extra key "网址";
                    // the sheet is not dismissed and stays underneath.
                    Intent intent = new Intent();
                    intent.putExtra("网址","https://docs.example/w/33");
                    intent.setClass(MainHomeActivity.this, SniffingActivity.class);
                    startActivity(intent);
                }
            });

            //打开隐私政策
            binding.yszc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent = new Intent();
                    intent.putExtra("网址","https://docs.example/w/34");
                    intent.setClass(MainHomeActivity.this, SniffingActivity.class);
                    startActivity(intent);
                }
            });

            binding.button1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Declining closes the launch screen without saving the flag, so the sheet
                    // appears again on the next launch.
                    finish();
                }
            });

            binding.button2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The flag is written before loading starts, so acceptance is kept even if the
                    // request that follows fails.
                    sp.edit().putString("app_privacyPolicy", "1").apply();
                    bottomSheetDialog.dismiss();
                    inLoading();
                }
            });

        }else {
            inLoading(); //初始化加载

        }
    }

    private void inLoading() {
        jxUrlLockUtils.start3();
        new Thread(() -> {
            // Counts 3, 2, 1, 0 with 700 ms pauses: the label reads 3 at 0 ms, 2 at 700, 1 at 1400
            // and 0 at 2100, so the delayed request below fires while 1 is showing.
            for (int i = 3; i >= 0; i--) {
                try {
                    binding.time.updateText(String.valueOf(i));
                    Thread.sleep(700);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();


        // The no-argument Handler binds to the calling thread's looper; inLoading is reached from
        // onCreate or a click, so this block runs on the main thread after 2000 ms.
        new android.os.Handler().postDelayed(() -> {

           jxUrlLockUtils.pickRandomServer();
            try {
                String url = UrlUtils.getUrl("/ajax.php?act=edat_app&appkey=" + UrlUtils.getAppKey() + "&appbb=" + UrlUtils.getEdition());
                new HttpRequester(this).request("GET", url, "", new HttpRequester.RequestListener() {
                    @Override
                    public void onSuccess(String TAG, String result, HashMap<String, Object> response) {
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            // getString coerces values, so a numeric 200 and the string "200" both
                            // count as success; any other code leads to the message dialog.
                            if (jsonObject.getString("code").equals("200")) {



                                // data must hold a JSON object, either nested or as text;
                                // otherwise JSONException is thrown and only logged by the catch
                                // below.
                                JSONObject jsonObject_data = new JSONObject(jsonObject.getString("data"));


                                // The same data is also mapped to TaskInfo, and only its toString
                                // form is stored under "appConfigBean".
                                TaskInfo appConfigBean = new GsonHelper().writeToModelObj(jsonObject.getString("data"),TaskInfo.class);
                                sp.edit().putString("appConfigBean", appConfigBean.toString()).apply();
                                Log.e("初始化数据",jsonObject.getString("data"));
                                Log.e("初始化数据2",appConfigBean.toString());


                                    // Each getString below throws if its key is missing; the catch
                                    // then only logs, so later keys are not stored, no screen
                                    // opens and no dialog shows.
                                    String rw_id = jsonObject_data.getString("rwid");

                                    sp.edit().putString("rw_kg", jsonObject_data.getString("rwkg")).apply();

                                    sp.edit().putString("rw_id", rw_id).apply();

                                    sp.edit().putString("rw_tow", jsonObject_data.getString("rw_tow")).apply();
                                    sp.edit().putString("rw_tow_id", jsonObject_data.getString("rw_tow_id")).apply();
                                    sp.edit().putString("rw_tow_content", jsonObject_data.getString("rw_tow_content")).apply();

                                    sp.edit().putString("user_qq", jsonObject_data.getString("qq")).apply();


                                    // Any stored value other than "1", including none, becomes
                                    // "0", while a stored "1" is kept; for example, the first
                                    // reply with rwid 5 writes rw_5 = "0".
                                    if (!sp.getString("rw_" + rw_id, "0").equals("1")) {
                                        sp.edit().putString("rw_" + rw_id, "0").apply();
                                    }
                                    // Task id "0" is marked "1" on every successful reply, so rw_0
                                    // reads "1" after this step.
                                    if (rw_id.equals("0")) {
                                        sp.edit().putString("rw_" + rw_id, "1").apply();
                                    }

                                    // Finishing after starting MainActivity removes this launch
                                    // screen from the back stack, so Back from the main screen
                                    // does not return here.
                                    startActivity(new Intent(getApplicationContext(), MainActivity.class));
                                    finish();


                            } else {
                                // Shows the server's msg text; OK closes this screen, while
                                // cancelling with Back only hides the dialog and leaves this
                                // screen open.
                                new AlertDialog.Builder(MainHomeActivity.this)
                                        .setTitle("提示")
                                        .setMessage(jsonObject.getString("msg"))
                                        //为“确定”按钮添加点击事件
                                        .setPositiveButton("确定", (dialogInterface, which) -> onOkDismiss(dialogInterface))
                                        .setCancelable(true) // 设置可取消
                                        .show();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    // Called from the OK button of the server-message dialog; ends the activity,
                    // then closes the dialog.
                    private void onOkDismiss(DialogInterface dialogInterface) {
                        // 关闭页面
                        finish();
                        // 手动销毁弹窗
                        dialogInterface.dismiss();
                    }

                    @Override
                    public void onFailure(String TAG, String ErrorInfo) {

                        new AlertDialog.Builder(MainHomeActivity.this)
                                .setTitle("提示")
                                .setMessage("网络或服务器异常，请稍后再试")
                                //为“确定”按钮添加点击事件
                                .setPositiveButton("确定", (dialogInterface, which) -> onRetryDismiss(dialogInterface))
                                .setCancelable(true) // 设置可取消
                                .show();
                    }

                    private void onRetryDismiss(DialogInterface dialogInterface) {
                        // 关闭页面
                        finish();
                        // 手动销毁弹窗
                        dialogInterface.dismiss();
                    }


                }); //创建一个请求
            } catch (Exception e) {
                // Reached if building the URL or sending the request throws; only the stack trace
                // is logged and the countdown screen stays open.
                e.printStackTrace(); //请求发送失败时，报错日志
            }
        }, 2000); // 2000ms = 2s

    }

    // 生命周期恢复状态
    @Override
    public void onResume() {
        super.onResume();

    }
}
