/*
 * Holds the configuration options and runtime state for a single popup in public fields, which
 * other popup classes read and write directly. PopupDialog reads isAllowSoftInput and
 * isDragDismiss to decide whether to hide the navigation and status bars. The boxed Boolean
 * options start with defaults, while the plain boolean state flags start false. getViewBounds
 * turns the anchor view into a rectangle used for positioning.
 */
package app.popup;

import android.graphics.PointF;
import android.graphics.Rect;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import animator.PopupAnimator;

import callback.PopupCallback;

import type.PopupAlignment;
import animation.PopupLayout;

/**
 * Description: 弹窗的所有参数
 */
public class PopupInfo {
    public Boolean dismissOnTouchOutside=true;
    public Boolean dismissOnBackPressed=true;
    public boolean isAnimationEnabled;
    public boolean isCreated;
    public Boolean hasShadowBg = true;
    public View atView;
    public Boolean autoOpenSoftInput=true;
    public Boolean isDestroyOnDismiss=false;
    public Lifecycle lifecycle;
    public PopupLayout popupLayout = null;
    public PopupAnimator popupAnimator = null;
    public PopupCallback callback;
    public PointF touchPoint = null;
    public int navBarOffset;
    public int statusBarOffset;
    public boolean isFocusable = true;
    public boolean isOutsideTouchable = true;
    public int scrollOffset;
    public float cornerRadius = 15f;
    public Boolean hasNavBar = true;
    public boolean isDismissing;

    public boolean isEnabled;
    public boolean isDragging;
    public Boolean isTouchThrough = false;
    public Boolean hasAnimation=true;
    public Boolean isCenterHorizontal = false;

    public Boolean isDragDismiss=true;
    public Boolean isAllowSoftInput=true;

    public PopupAlignment popupPosition = null;
    public boolean isMoving;
    public int popupGravity = 0;
    public boolean isKeyboardShowing;
    public boolean isNavBarVisible;

    public int retryCount;
    public boolean isShown;
    public boolean isCancelled;

    public int selectedIndex = -1;

    /**
     * 获取目标view的window坐标系的坐标
     *
     * @return 目标view的window坐标系的坐标
     */
    public Rect getViewBounds() {
        // Uses the anchor's window coordinates plus its measured size. For example, a view at (20,
        // 300) measuring 200 by 80 gives Rect(20, 300, 220, 380). Before the view is measured the
        // size is 0, so the rect is empty.
        int[] locations = new int[2];
        atView.getLocationInWindow(locations);
        return new Rect(locations[0], locations[1], locations[0] + atView.getMeasuredWidth(), locations[1] + atView.getMeasuredHeight());
    }
}
