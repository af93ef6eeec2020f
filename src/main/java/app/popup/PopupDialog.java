/*
 * Hosts a BasePopupView in a transparent, full-screen Dialog window. setPopupView must supply the
 * view before the dialog is first shown, because onCreate reads its popupInfo to configure the
 * window and then sets it as content. onCreate makes the window draw behind the system bars with a
 * transparent status bar. It can hide the navigation bar and status bar depending on popupInfo
 * flags. On some vivo devices the window is shifted up by the status bar height, and
 * dispatchTouchEvent adds the same amount back to every touch.
 */
package app.popup;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.bilizs.SOgJCd.R;
import com.lxj.xpopup.core.BasePopupView;

import java.util.Objects;

import popup.StatusBarHelper;

import util.RomUtils;
import util.ScreenUtils;

/**
 * Description: 全屏的Dialog, 用于承载弹窗
 */
public class PopupDialog extends Dialog {
    /**
     * Assigned only through setPopupView, which detaches it from any earlier parent first.
     */
    public BasePopupView popupView;

    public PopupDialog(@NonNull Context context) {
        // Uses a transparent dialog theme, so only the popup view itself is drawn.
        super(context, R.style._XPopup_TransparentDialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a window, a popup view or its info, setup stops after super, and the dialog gets
        // no content.
        if (getWindow() == null || popupView == null || popupView.popupInfo==null) return;
        Objects.requireNonNull(popupView.popupInfo);
        Objects.requireNonNull(popupView.popupInfo);
        // Removes the default dialog background and decor padding, so the popup can use the whole
        // window edge to edge.
        getWindow().setBackgroundDrawable(null);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // Translucent bar flags must be cleared, otherwise setStatusBarColor below has no effect.
        setWindowFlag(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, false);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        initNavBar();
        int navigationBarColor = 0;
        if (navigationBarColor != 0) getWindow().setNavigationBarColor(navigationBarColor);
        // setStatusBarColor only takes effect while this flag is set.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // A popup that disallows soft input also hides the navigation bar for an immersive layout.
        if (!popupView.popupInfo.isAllowSoftInput) hideNavigationBarView();
        Objects.requireNonNull(popupView.popupInfo);
        applyLightStatusBar();
        applyLightNavigationBar();
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        boolean isPortrait = getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        // Only portrait windows on the devices selected by needsTranslateFix are resized and
        // lifted by the status bar height.
        if (needsTranslateFix() && isPortrait) {
            getWindow().setLayout(ScreenUtils.getAppWidth(getContext()), Math.max(ScreenUtils.getAppHeight(getContext()), ScreenUtils.getScreenHeight(getContext())));
            getWindow().getDecorView().setTranslationY(-ScreenUtils.getStatusBarHeight());
        }
        setContentView(popupView);
    }

    public final int initNavBar() {
        Objects.requireNonNull(popupView.popupInfo);
        StatusBarHelper.getNavigationBarColor();
        return 0;
    }

    /**
     * 是否为需要修正窗口偏移的机型
     *
     * @return 是否需要修复
     */
    public boolean needsTranslateFix() {
        // True only on a vivo ROM running API 26 or 27 whose model contains "Y", "y" or "V1809A".
        // For example, a model "vivo Y85" on API 27 qualifies.
        boolean isSpecialRom = false;
        String model = Build.MODEL;
        if (model.contains("Y")
                || model.contains("y")
                || model.contains("V1809A")) {
            isSpecialRom = true;
        }
        return RomUtils.isVivo() && (Build.VERSION.SDK_INT == Build.VERSION_CODES.O || Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) && isSpecialRom;
    }

    /**
     * Sets the bits when on is true and clears them when it is false. Other flags are kept,
     * because the current attributes are modified and written back.
     */
    public void setWindowFlag(final int bits, boolean on) {
        final WindowManager.LayoutParams winParams = getWindow().getAttributes();

        if (on) winParams.flags |= bits;
        else winParams.flags &= ~bits;

        getWindow().setAttributes(winParams);
    }

    /**
     * 改变状态栏的颜色，并适配状态栏前景色
     */
    public final void applyLightStatusBar() {
        // When drag-dismiss is off, the status bar is hidden as well (FLAG_FULLSCREEN), and the
        // method returns without touching the light-status-bar setting.
        if (!popupView.popupInfo.isDragDismiss) {
            ViewGroup decorView = (ViewGroup) getWindow().getDecorView();
            getWindow().getDecorView().setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN);
            return;
        }
        Objects.requireNonNull(popupView.popupInfo);
        int mode = StatusBarHelper.lightMode;
        int light = 0;
        if (light != 0) {
            View decor = getWindow().getDecorView();
            int ui = decor.getSystemUiVisibility();
            if (light > 0) {
                ui |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                ui &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decor.setSystemUiVisibility(ui);
            Objects.requireNonNull(popupView.popupInfo);
            getWindow().setStatusBarColor(0);
        }
    }

    public void hideNavigationBarView() {
        ViewGroup decorView = (ViewGroup) getWindow().getDecorView();
        // Only direct children of the decor view are checked, matched by resource entry name.
        // INVISIBLE hides the bar's background but keeps its layout space.
        for (int i = 0, count = decorView.getChildCount(); i < count; i++) {
            View child = decorView.getChildAt(i);
            final int id = child.getId();
            if (id != View.NO_ID) {
                String resourceEntryName = getResourceName(id);
                if ("navigationBarBackground".equals(resourceEntryName)) {
                    child.setVisibility(View.INVISIBLE);
                }
            }
        }
        // Immersive sticky mode lets the navigation bar reappear briefly on a swipe and then hide
        // again.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /**
     * Returns "" when the id cannot be resolved, so the name comparison above simply fails.
     */
    public final String getResourceName(int id) {
        String resourceName = "";
        try {
            resourceName = getContext().getResources().getResourceEntryName(id);
        } catch (Exception ignored) {
        }
        return resourceName;
    }

    /**
     * 改变导航栏的颜色，并适配导航栏前景色
     */
    public void applyLightNavigationBar() {
        Objects.requireNonNull(popupView.popupInfo);
        int mode = StatusBarHelper.lightMode;
        int light = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && light != 0) {
            View decor = getWindow().getDecorView();
            int ui = decor.getSystemUiVisibility();
            if (light > 0) {
                ui |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            } else {
                ui &= ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            }
            decor.setSystemUiVisibility(ui);
        }
    }

    public PopupDialog setPopupView(BasePopupView popupView) {
        // A view can have only one parent. Detaching it here prevents setContentView from throwing
        // when the same popup view is reused.
        if (popupView.getParent() != null) {
            ((ViewGroup) popupView.getParent()).removeView(popupView);
        }

        this.popupView = popupView;
        return this;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 窗口整体被上移时, 触摸坐标需同步偏移
        boolean isPortrait = getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        // Compensates for the translationY applied in onCreate. With a 72 px status bar, a touch
        // at y = 100 is dispatched at y = 172.
        if (needsTranslateFix() && isPortrait) ev.setLocation(ev.getX(), ev.getY() + ScreenUtils.getStatusBarHeight());
        return super.dispatchTouchEvent(ev);
    }
}
