/*
 * Lets the user pick one of five system font scales and write it to the font_scale system setting.
 * On creation it hides the permission card if WRITE_SETTINGS is already held, then reads the
 * current scale to preselect a toggle button and seed dx. The toggle listener updates dx, button2
 * writes dx to the setting, and button1 writes 1.0. Both writes check the permission first and
 * otherwise show a toast; the card's button requests the permission through PermissionRequester.
 */
package com.taltedex.toolbox.activity;

import android.Manifest;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.bilizs.toolbox.R;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.gyf.immersionbar.ImmersionBar;
import com.taltedex.toolbox.databinding.ActivityFontSizeBinding;

import java.util.List;
import java.util.Objects;

import permission.PermissionCallback;
import permission.PermissionRequester;

import app.core.AppUtils;

import toast.ToastUtils;

public class FontSizeActivity extends AppCompatActivity{
    private ActivityFontSizeBinding binding;

    /**
     * Scale that button2 will write; it starts at 1 and is changed only by the startup read and
     * the toggle listener, always to one of 0.7, 0.85, 1.0, 1.15 or 1.3.
     */
    private Float[] dx = {1F};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFontSizeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);//是否使用亮色
        immersionBar.statusBarColor(R.color.appbarColor);//设置状态栏的颜色，不设置默认透明
        immersionBar.navigationBarColor(R.color.backgroundColor);//设置导航栏颜色
        immersionBar.fitsSystemWindows(true);//起到调整布局作用，避免界面遮挡状态栏
        immersionBar.init();//此方法必须调用
        binding.toolBar.setTitle("系统字体大小调节"); // 标题
        setSupportActionBar(binding.toolBar);  // 替换actionBar
        ActionBar actionBar = getSupportActionBar();
        Objects.requireNonNull(actionBar).setDisplayHomeAsUpEnabled(true);  // 获得actionBar，并显示返回箭头
        getSupportActionBar().setHomeButtonEnabled(true);  // 设置返回键可用
        // 返回箭头点击功能
        binding.toolBar.setNavigationOnClickListener(view -> onBackPressed());
        // When the permission is already granted the request card is hidden, so the user goes
        // straight to the toggle and buttons.
        if (PermissionRequester.isGranted(this, Manifest.permission.WRITE_SETTINGS)) {
            binding.qxCard.setVisibility(View.GONE);
        }
        try {
            // Each test compares the stored value exactly, so a scale such as 1.1 matches none,
            // leaves no button checked and keeps dx at 1; a stored 0.85 checks b2 and sets dx to
            // 0.85.
            if (Settings.System.getFloat(getContentResolver(), "font_scale") == 0.7F) {
                binding.toggle.check(R.id.b1);
                dx[0] = 0.7F;
            }
            if (Settings.System.getFloat(getContentResolver(), "font_scale") == 0.85F) {
                binding.toggle.check(R.id.b2);
                dx[0] = 0.85F;
            }
            // dx needs no assignment here because it already starts at 1.
            if (Settings.System.getFloat(getContentResolver(), "font_scale") == 1.0F) {
                binding.toggle.check(R.id.b3);
            }
            if (Settings.System.getFloat(getContentResolver(), "font_scale") == 1.15F) {
                binding.toggle.check(R.id.b4);
                dx[0] = 1.15F;
            }
            if (Settings.System.getFloat(getContentResolver(), "font_scale") == 1.3F) {
                binding.toggle.check(R.id.b5);
                dx[0] = 1.3F;
            }
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }

        binding.qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionRequester requester = PermissionRequester.from(FontSizeActivity.this);
                requester.permission(Manifest.permission.WRITE_SETTINGS);
                requester.callback(new PermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            TransitionManager.beginDelayedTransition(binding.srl, new AutoTransition());
                            binding.qxCard.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // Only when never is true is the user sent to settings through
                        // goToSettings; otherwise the denial is ignored and the card stays
                        // visible.
                        if (never) {
                            PermissionRequester.goToSettings(FontSizeActivity.this, permissions);
                        }
                    }
                });
            }
        });
        binding.toggle.addOnButtonCheckedListener((MaterialButtonToggleGroup group, int checkedId, boolean isChecked) -> {
            // isChecked filters out uncheck events, so dx keeps the scale of the last button that
            // was checked.
            if (checkedId == R.id.b1 && isChecked) {
                dx[0] = 0.7F;
            }
            if (checkedId == R.id.b2 && isChecked) {
                dx[0] = 0.85F;
            }
            if (checkedId == R.id.b3 && isChecked) {
                dx[0] = 1.0F;
            }
            if (checkedId == R.id.b4 && isChecked) {
                dx[0] = 1.15F;
            }
            if (checkedId == R.id.b5 && isChecked) {
                dx[0] = 1.3F;
            }
        });
        binding.button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PermissionRequester.isGranted(FontSizeActivity.this, Manifest.permission.WRITE_SETTINGS)) {
                    try {
                        // Writes the default scale regardless of the toggle, and leaves dx and the
                        // checked button unchanged.
                        Settings.System.putFloat(getContentResolver(), "font_scale", 1.0F);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else {
                    ToastUtils.makeText(FontSizeActivity.this,"请授予相关权限后才能够使用",Toast.LENGTH_SHORT,true).show();
                }
            }
        });
        binding.button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PermissionRequester.isGranted(FontSizeActivity.this, Manifest.permission.WRITE_SETTINGS)) {
                    try {
                        // Writes whatever dx holds: without touching the toggle this rewrites the
                        // scale read at startup, or 1 if none of the five matched.
                        Settings.System.putFloat(getContentResolver(), "font_scale", dx[0]);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else {
                    ToastUtils.makeText(FontSizeActivity.this,"请授予相关权限后才能够使用",Toast.LENGTH_SHORT,true).show();
                }
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_help, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The item is matched by its title text 帮助 rather than by its id; returning through super
        // keeps the default handling for other items.
        if (((String) item.getTitle()).equals("帮助")) {
            AppUtils.showConfirmDialog(this,"使用帮助","调节系统字体大小，需要授权相关权限后才能正常使用，仅支持Android7.0及以后系统");
        }
        return super.onOptionsItemSelected(item);
    }
}
