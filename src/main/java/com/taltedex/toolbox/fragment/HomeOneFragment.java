/*
 * Builds the graphics-tools page of a BaseFragment: onInitView shows the device model, Android
 * release and full screen size, then wires the buttons. The three tool screens open through open,
 * which first passes MembershipGate.checkMembership, while the settings icon opens without that
 * check. The FPS button also needs membership, then asks for the overlay permission and, once it
 * is granted, calls switchFps. switchFps shows or hides the FpsWindow created in onInitView. The
 * fpsMonitoring flag starts the frame counter only once per fragment, however often the overlay is
 * toggled.
 */
package com.taltedex.toolbox.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.taltedex.toolbox.activity.EditImageQuality;
import com.taltedex.toolbox.activity.EditImageQualityDIY;
import com.taltedex.toolbox.activity.SettingsApp;
import com.taltedex.toolbox.base.BaseFragment;
import com.taltedex.toolbox.databinding.FragmentHomeOneBinding;
import com.taltedex.toolbox.tools.CompleteOptimizationActivity;

import java.util.List;

import app.core.MembershipGate;
import app.monitor.FpsWindow;
import permission.PermissionCallback;
import permission.PermissionRequester;
import toast.ToastUtils;

/** Game-graphics page: device facts, the graphics editors, the presets list, app settings and the FPS overlay. */
public class HomeOneFragment extends BaseFragment<FragmentHomeOneBinding> {
    /**
     * Static, so it holds whatever handle the latest instance assigned.
     */
    public static SharedPreferences sp;
    public FpsWindow fpsWindow;
    /**
     * Set on the first show and never cleared, so startFpsMonitor is not called again on later
     * toggles.
     */
    private boolean fpsMonitoring;
    private MembershipGate membershipGate;

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentHomeOneBinding binding, FragmentActivity activity) {
        sp = binding.getRoot().getContext().getSharedPreferences("sp", Context.MODE_PRIVATE);
        membershipGate = new MembershipGate(context);
        fpsWindow = new FpsWindow(context);

        DisplayMetrics dm = new DisplayMetrics();
        // getRealMetrics reports the whole display including system bars, so a phone reports, for
        // example, 1080 × 2400 rather than the smaller app area.
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        binding.androidManufacturer.setText(Build.MANUFACTURER + " " + Build.MODEL);
        binding.androidSdk.setText("Android " + Build.VERSION.RELEASE + "（SDK " + Build.VERSION.SDK_INT + "）");
        binding.fbl.setText(dm.widthPixels + " × " + dm.heightPixels);

        binding.EditImageQuality.setOnClickListener(v -> open(EditImageQuality.class));
        binding.BUT6.setOnClickListener(v -> open(EditImageQualityDIY.class));
        binding.BUT1.setOnClickListener(v -> open(CompleteOptimizationActivity.class));
        binding.iv.setOnClickListener(v -> startActivity(new Intent(context, SettingsApp.class)));
        binding.fps.setOnClickListener(v -> {
            if (!membershipGate.checkMembership(context)) return;
            // The callback reaches switchFps only when all requested permissions were granted. A
            // denial shows an error toast and leaves the overlay unchanged.
            PermissionRequester.with(this).permission(Manifest.permission.SYSTEM_ALERT_WINDOW).request(new PermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    if (all) switchFps();
                }

                @Override
                public void onDenied(List<String> permissions, boolean never) {
                    ToastUtils.error(context, "获取悬浮窗权限失败", Toast.LENGTH_SHORT, true).show();
                }
            });
        });
        // Each tap toggles that line of the overlay, shown or not.
        binding.zlDc.setOnClickListener(v -> fpsWindow.setDcValue(
                ((BatteryManager) context.getSystemService(Context.BATTERY_SERVICE)).getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)));
        binding.zlWd.setOnClickListener(v -> fpsWindow.updateCpuTemperature());
    }

    @Override
    public void lazyLoad() {

    }

    private void open(Class<?> screen) {
        if (!membershipGate.checkMembership(context)) return;
        startActivity(new Intent(context, screen));
    }

    /** Shows the overlay, or hides it when it is showing; the frame counter is started once. */
    private void switchFps() {
        // A float view with a parent is treated as showing, so the tap hides it and returns
        // without touching the counter.
        if (fpsWindow.floatView.getParent() != null) {
            fpsWindow.hide();
            return;
        }
        fpsWindow.show();
        if (!fpsMonitoring) {
            fpsMonitoring = true;
            fpsWindow.startFpsMonitor();
        }
    }
}
