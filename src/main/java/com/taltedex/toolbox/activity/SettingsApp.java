/*
 * Settings screen with three switches. The first two mirror string flags in the "sp" preferences,
 * where "1" means on and "0" means off. The third reflects whether a game config file exists: it
 * is on while the file is absent. Turning the third switch on deletes the file after a
 * confirmation, and turning it off is refused with a hint.
 */
package com.taltedex.toolbox.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.bilizs.SOgJCd.R;
import com.gyf.immersionbar.ImmersionBar;
import com.taltedex.toolbox.databinding.ActivitySettingsAppBinding;

import java.io.File;
import java.util.Objects;

import app.core.DocumentFileHelper;
import core.FileUtils;
import app.core.GameConfigPaths;

//APP设置
public class SettingsApp extends AppCompatActivity {
    /**
     * Static, so it is reassigned on every onCreate; mode 0 is Context.MODE_PRIVATE.
     */
    public static SharedPreferences sp;
    private ActivitySettingsAppBinding binding;
    private DocumentFileHelper dataTools;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingsAppBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        sp = getSharedPreferences("sp",0);
        dataTools=new DocumentFileHelper(this,11);

        //状态栏和导航栏
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true);
        mImmersionBar.statusBarColor(R.color.appbarColor);
        mImmersionBar.navigationBarColor(R.color.backgroundColor);
        mImmersionBar.fitsSystemWindows(true);
        mImmersionBar.init();

        //标题
        binding.toolBar.setTitle("设置");
        setSupportActionBar(binding.toolBar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        binding.toolBar.setNavigationOnClickListener(view -> onBackPressed());

        //根据之前保存的开关状态选中
        if(sp.getString("AppSetNoticeSwitch","1").equals("1")){
            // Both flags default to "1", so on a fresh install switch1 and switch2 start checked.
            binding.switch1.setChecked(true);
        } else{
            binding.switch1.setChecked(false);
        }

        if(sp.getString("AppSetUpdateSwitch","1").equals("1")){
            binding.switch2.setChecked(true);
        } else{
            binding.switch2.setChecked(false);
        }

        // 判断画质文件是否存在
        if (GameConfigPaths.isAndroid11OrHigher()) {
            GameConfigPaths.getGameConfigDir();
            GameConfigPaths.getConfigFileName();
            // On this branch the file is looked up through DocumentFileHelper with a path relative
            // to the app-data folder; the other branch uses a direct File on shared storage.
            // Either way the switch is only set when the file is missing.
            if(!dataTools.fileExists("/com.tencent.tmgp.pubgmhd/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved/Config/Android", "EnjoyCJZC.ini")){
                binding.switch3.setChecked(true);
            }
        } else {
            GameConfigPaths.getConfigFilePath();
            File configFile = new File("/storage/emulated/0/Android/data/com.tencent.tmgp.pubgmhd/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved/Config/Android/EnjoyCJZC.ini");
            if (!FileUtils.exists(configFile)) {
                binding.switch3.setChecked(true);
            }
        }

        binding.switch1.setOnClickListener(view -> {
            // Flips the stored string rather than reading the switch, so the preference and the
            // switch stay in step only while every change goes through this listener.
            if(sp.getString("AppSetNoticeSwitch","1").equals("1")){
                sp.edit().putString("AppSetNoticeSwitch","0").apply();
            } else{
                sp.edit().putString("AppSetNoticeSwitch","1").apply();
            }
        });

        binding.switch2.setOnClickListener(view -> {
            if(sp.getString("AppSetUpdateSwitch","1").equals("1")){
                sp.edit().putString("AppSetUpdateSwitch","0").apply();
            } else{
                sp.edit().putString("AppSetUpdateSwitch","1").apply();
            }
        });

        binding.switch3.setOnClickListener(view -> {
            // By the time onClick runs, the switch has already toggled itself, so isChecked is the
            // new state: false means the user tried to turn it off.
            boolean switchStatus = binding.switch3.isChecked();
            Log.e("3:",String.valueOf(switchStatus));
            // Turning off is refused. The switch is set back on and the message asks the user to
            // reset quality instead, since nothing here recreates the file.
            if(!switchStatus){
                //选中状态，开启
                binding.switch3.setChecked(true);
                //提示
                new AlertDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage("如需要关闭请重置画质\n\n不懂请无视次选项")
                        .setPositiveButton("知道了", (dialogInterface, i) -> dialogInterface.dismiss())
                        .show();
            } else{
                //未选中状态关闭
                binding.switch3.setChecked(false);
                //提示
                new AlertDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage("您确定要开启吗")
                        .setPositiveButton("确定", (dialogInterface, i) -> {
                            // 删除画质文件
                            if (GameConfigPaths.isAndroid11OrHigher()) {
                                GameConfigPaths.getGameConfigDir();
                                GameConfigPaths.getConfigFileName();
                                // Confirming deletes the file by the same version-dependent route
                                // used for the check above and then checks the switch. Cancelling
                                // leaves it unchecked, which matches the file still being present.
                                dataTools.deleteFile("/com.tencent.tmgp.pubgmhd/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved/Config/Android", "EnjoyCJZC.ini");
                            } else {
                                GameConfigPaths.getConfigFilePath();
                                File configFile = new File("/storage/emulated/0/Android/data/com.tencent.tmgp.pubgmhd/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved/Config/Android/EnjoyCJZC.ini");
                                FileUtils.delete(configFile);
                            }
                            binding.switch3.setChecked(true);
                            dialogInterface.dismiss();
                        })
                        .setNegativeButton("取消", (dialogInterface, i) -> dialogInterface.dismiss())
                        .show();
            }

        });
    }
}
