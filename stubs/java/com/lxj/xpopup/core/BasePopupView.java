// Stand-in for XPopup's BasePopupView (com.lxj:xpopup, not served by any registry): a full-screen view holding one
// content view, shown in the tree's app.popup.PopupDialog with the options of app.popup.PopupInfo.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import animation.PopupLayout;

import app.popup.PopupDialog;
import app.popup.PopupInfo;

public class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo;
    public PopupDialog dialog;
    private final View content;

    public BasePopupView(Context context, PopupInfo popupInfo, View content) {
        super(context);
        this.popupInfo = popupInfo;
        this.content = content;
        if (popupInfo.hasShadowBg) setBackgroundColor(0x80000000);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setOnClickListener(v -> {
            if (popupInfo.dismissOnTouchOutside) dismiss();
        });
        content.setClickable(true);
    }

    public BasePopupView show() {
        if (dialog == null) {
            dialog = new PopupDialog(getContext()).setPopupView(this);
            dialog.setCancelable(popupInfo.dismissOnBackPressed);
            dialog.setOnDismissListener(d -> {
                if (popupInfo.isDestroyOnDismiss) {
                    removeAllViews();
                    dialog = null;
                }
            });
        }
        dialog.show();
        // Only TranslateAlphaFromLeft is animated here, and only on show. Other layouts appear at
        // once, and dismiss removes the popup with no exit animation, unlike XPopup, which
        // animates both ways.
        if (popupInfo.popupLayout == PopupLayout.TranslateAlphaFromLeft) {
            content.setTranslationX(-getResources().getDisplayMetrics().widthPixels);
            content.setAlpha(0f);
            content.animate().translationX(0f).alpha(1f).start();
        }
        return this;
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }
}
