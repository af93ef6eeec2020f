/*
 * Drives an on-screen crosshair overlay and a floating control menu from this fragment's buttons.
 * onInitView builds two overlays. The first is the crosshair window, whose image, size and X/Y
 * offsets are set from here. The second is a control window whose buttons call the same move,
 * resize, reset and toggle methods as the fragment's own buttons. Size and offsets live in int
 * fields that are written to the "sp" preferences as strings on each change and read back at
 * setup. Most actions pass a membership check first, moves and resizes also need the crosshair to
 * be on, and showing it needs the overlay permission, cached as 0/1 in SYSTEM_ALERT_WINDOW.
 */
package com.taltedex.toolbox.fragment;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.bilizs.toolbox.R;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.taltedex.toolbox.base.BaseFragment;
import com.taltedex.toolbox.databinding.FragmentHomeTwoBinding;

import java.util.List;

import permission.PermissionCallback;
import permission.PermissionRequester;

import app.fenrevia.FenreViaFloatWindow;
import app.fenrevia.FenreViaControlFloatWindow;

import app.core.MembershipGate;
import app.core.AppUtils;

import toast.ToastUtils;

/**
 * Keeps all overlay state in public int fields used as 0/1 flags and numeric values; the overlays,
 * gate and preferences are created in onInitView, so every other method relies on that having run
 * first.
 */
public class HomeTwoFragment extends BaseFragment<FragmentHomeTwoBinding> {
    /**
     * Static, so one preferences handle is shared by all instances of this fragment and is
     * reassigned each time onInitView runs; the keys used here are floatWindowSize, floatWindowX,
     * floatWindowY and app_name, all read and written as strings.
     */
    public static SharedPreferences sp;
    /**
     * Crosshair overlay; its image, size and two offsets are set only through calls made in this
     * class.
     */
    public FenreViaFloatWindow floatWindow;
    /**
     * 1 while the crosshair overlay is shown, 0 otherwise; set and cleared by sOpen1, cleared by
     * onDestroyView, and checked by every move and resize method before anything changes.
     */
    public int floatWindowSwitch = 0;
    /**
     * Crosshair size, kept between 10 and 200 by sLargen and sLessen as long as it moves in steps
     * of 5 from the default of 40.
     */
    public int floatWindowSize = 40;
    /**
     * Horizontal offset, changed in steps of 2 and always passed to setOffset with selector 1.
     */
    public int floatWindowX = 0;
    /**
     * Vertical offset, changed in steps of 2 and always passed to setOffset with selector 2; the
     * up action subtracts and the down action adds.
     */
    public int floatWindowY = 0;
    /**
     * Floating control menu whose buttons are wired in inWC.
     */
    public FenreViaControlFloatWindow floatWindowC;
    /**
     * 1 while the control menu is shown; flipped only by sBus1 and cleared in onDestroyView.
     */
    public int floatWindowSwitchC = 0;
    /**
     * Cached overlay permission state, 1 when granted and 0 otherwise; written by initView,
     * isWindow and the request callbacks in window, and read by sOpen1 instead of asking the
     * requester again.
     */
    public int SYSTEM_ALERT_WINDOW = 0;
    private AlertDialog.Builder builder;
    /**
     * Consulted at the top of every gated action; when it returns false the action stops there and
     * nothing else in this class runs for that press.
     */
    private MembershipGate membershipGate;

    /**
     * Builds the preferences handle, gate and both overlays before anything reads them, then
     * restores the saved size and offsets, and only after that wires the listeners, so sOpen1 and
     * the move methods start from the restored values.
     */
    @Override
    public void onInitView(Bundle savedInstanceState, FragmentHomeTwoBinding binding, FragmentActivity activity) {
        sp = binding.getRoot().getContext().getSharedPreferences("sp", Context.MODE_PRIVATE);
        membershipGate = new MembershipGate(context);
        floatWindow = new FenreViaFloatWindow(context);
        // The control overlay must exist before inWC runs, because inWC looks up all of its
        // buttons through floatWindowC.getView().
        floatWindowC = new FenreViaControlFloatWindow(context);

        //读取保存信息
        floatWindowSize = Integer.parseInt(sp.getString("floatWindowSize", "40"));
        // The defaults apply when a key was never saved, giving size 40 and offsets 0 and 0 on a
        // first start; Integer.parseInt throws NumberFormatException for a non-integer string, and
        // every write in this class stores String.valueOf of an int or literal digits.
        floatWindowX = Integer.parseInt(sp.getString("floatWindowX", "0"));
        floatWindowY = Integer.parseInt(sp.getString("floatWindowY", "0"));

        // initView wires the fragment buttons and seeds the permission flag, inWC wires the
        // control overlay; both use the overlays created above.
        initView();
        inWC();
    }

    /**
     * Left empty, so nothing is loaded lazily for this page.
     */
    @Override
    public void lazyLoad() {

    }

    @Override
    public void onStop() {
        super.onStop();
        // Pauses Glide requests tied to this context while the fragment is stopped; onStart
        // resumes them, so the two calls must stay paired.
        Glide.with(context).pauseRequests();
    }

    @Override
    public void onStart() {
        super.onStart();
        Glide.with(context).resumeRequests();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Hides whichever overlay is still marked as shown and resets its flag to 0 before the view
     * goes away, so the int fields, which live as long as the fragment object, start from "off" if
     * the view is built again.
     */
    @Override
    public void onDestroyView() {
        // The flag is checked before hiding, so hide is only called on an overlay this class
        // marked as shown; the null test covers a call before onInitView assigned it.
        if (floatWindowSwitchC == 1 && floatWindowC != null) {
            floatWindowSwitchC = 0;
            floatWindowC.hide();
        }
        if (floatWindowSwitch == 1 && floatWindow != null) {
            floatWindowSwitch = 0;
            floatWindow.hide();
        }
        super.onDestroyView();
    }

    /**
     * Wires the fragment's own controls: crosshair toggle, style picker, app launch, the six move
     * and resize buttons and the course link, plus a long press on the crosshair image that
     * toggles the control menu.
     */
    private void initView() {
        //准星开关 start==========================
        //准心-长按切换菜单
        floatWindow.getView().findViewById(R.id.image).setOnLongClickListener(v -> {
            // Opens or closes the control menu straight through sBus1, without the crosshair-on
            // check that the bus1 button applies; returning true consumes the long press so no
            // click is also delivered.
            sBus1();
            return true;
        });
        //判断是否开启悬浮权限
        if (!PermissionRequester.isGranted(context, Manifest.permission.SYSTEM_ALERT_WINDOW)) {
            // Seeds the cached flag once at setup; after this only isWindow and the request
            // callbacks in window change it.
            SYSTEM_ALERT_WINDOW = 0;
        } else {
            SYSTEM_ALERT_WINDOW = 1;
        }
        //准心-开关
        binding.bu1.setOnClickListener(v -> {
            // Toggles the crosshair; sOpen1 itself runs the membership check and the permission
            // prompt, so nothing is checked here.
            sOpen1();
        });
        //准星 end==========================

        //游戏 start==========================
        //游戏-运行
        binding.bu4.setOnClickListener(v -> {
            // Returns silently here when the check fails; any message shown is up to
            // MembershipGate.
            if (!membershipGate.checkMembership(context)) return;
            // The app to start is chosen only by this hard-coded package name, which is handed to
            // AppUtils.launchApp.
            String packageName = "com.tencent.tmgp.pubgmhd";
            AppUtils.launchApp(context, packageName);
        });
        //游戏 end==========================

        //准星-样式选择 start==========================
        binding.bu3.setOnClickListener(v -> {
            // A new bottom sheet and layout are built on every press, so the listeners below
            // belong to that sheet's views and are dropped with it.
            if (!membershipGate.checkMembership(context)) return;
            BottomSheetDialog bsd = new BottomSheetDialog(context, R.style.BottomSheetEdit);//创建对象，设置主题
            View inflate = getLayoutInflater().inflate(R.layout.dialog_front_sight, null);//引入弹窗视图
            bsd.setContentView(inflate);//设置弹窗视图
            bsd.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundColor(Color.TRANSPARENT); // 设置背景颜色为透明
            // The sheet is shown before ImmersionBar is set up with both the activity and this
            // dialog; the colour and icon settings only take effect when init() runs at the end.
            bsd.show();// 显示底部弹窗
            //==========================================================================================
            ImmersionBar with = ImmersionBar.with(requireActivity(), bsd);//沉浸式初始化
            with.statusBarColor(R.color.transparent);//设置状态栏颜色
            with.navigationBarColor(R.color.backgroundColor);//设置导航栏颜色
            with.statusBarDarkFont(true);//设置状态栏图标显示为深色
            with.navigationBarDarkIcon(true);//设置导航栏图标显示
            with.init();//启动配置
            //==========================================================================================
            //点击事件
            View im1 = inflate.findViewById(R.id.im1);
            View im2 = inflate.findViewById(R.id.im2);
            View im3 = inflate.findViewById(R.id.im3);
            View im4 = inflate.findViewById(R.id.im4);
            View im5 = inflate.findViewById(R.id.im5);
            View im6 = inflate.findViewById(R.id.im6);
            View im7 = inflate.findViewById(R.id.im7);
            View im8 = inflate.findViewById(R.id.im8);
            // Closing only dismisses the sheet; the style picked last stays on the preview and the
            // overlay.
            inflate.findViewById(R.id.close).setOnClickListener(vv -> {
                bsd.dismiss();
            });
            // Each tile n sets the fragment preview im01 to drawable cool_color_zxn and passes the
            // string "n" to setImageById, so im7 gives cool_color_zx7 and "7"; preview and overlay
            // are changed together in each listener, and the chosen style is not written to the
            // preferences here.
            im1.setOnClickListener(vv -> {
                binding.im01.setImageResource(R.drawable.cool_color_zx1);
                floatWindow.setImageById("1");
            });
            im2.setOnClickListener(vv -> {
                binding.im01.setImageResource(R.drawable.cool_color_zx2);
                floatWindow.setImageById("2");
            });
            im3.setOnClickListener(vv -> {
                binding.im01.setImageResource(R.drawable.cool_color_zx3);
                floatWindow.setImageById("3");
            });
            im4.setOnClickListener(vv -> {
                binding.im01.setImageResource(R.drawable.cool_color_zx4);
                floatWindow.setImageById("4");
            });
            im5.setOnClickListener(vv -> {
                binding.im01.setImageResource(R.drawable.cool_color_zx5);
                floatWindow.setImageById("5");
            });
            im6.setOnClickListener(vv -> {
                binding.im01.setImageResource(R.drawable.cool_color_zx6);
                floatWindow.setImageById("6");
            });
            im7.setOnClickListener(vv -> {
                binding.im01.setImageResource(R.drawable.cool_color_zx7);
                floatWindow.setImageById("7");
            });
            im8.setOnClickListener(vv -> {
                binding.im01.setImageResource(R.drawable.cool_color_zx8);
                floatWindow.setImageById("8");
            });
            // From im9 onward the tile is found inline, but the same pairing of view id, drawable
            // number and id string holds through to im94 and "94".
            inflate.findViewById(R.id.im9).setOnClickListener(vv -> {
                binding.im01.setImageResource(R.drawable.cool_color_zx9);
                floatWindow.setImageById("9");
            });
            inflate.findViewById(R.id.im10).setOnClickListener(vv -> {
                binding.im01.setImageResource(R.drawable.cool_color_zx10);
                floatWindow.setImageById("10");
            });
            inflate.findViewById(R.id.im11).setOnClickListener(vv -> {
                binding.im01.setImageResource(R.drawable.cool_color_zx11);
                floatWindow.setImageById("11");
            });
            inflate.findViewById(R.id.im12).setOnClickListener(vv -> {
                binding.im01.setImageResource(R.drawable.cool_color_zx12);
                floatWindow.setImageById("12");
            });
            inflate.findViewById(R.id.im13).setOnClickListener(vv -> {
                binding.im01.setImageResource(R.drawable.cool_color_zx13);
                floatWindow.setImageById("13");
            });
            inflate.findViewById(R.id.im14).setOnClickListener(vv -> {
                binding.im01.setImageResource(R.drawable.cool_color_zx14);
                floatWindow.setImageById("14");
            });
            inflate.findViewById(R.id.im15).setOnClickListener(vv -> {
                binding.im01.setImageResource(R.drawable.cool_color_zx15);
                floatWindow.setImageById("15");
            });
            inflate.findViewById(R.id.im16).setOnClickListener(vv -> {
                binding.im01.setImageResource(R.drawable.cool_color_zx16);
                floatWindow.setImageById("16");
            });
            inflate.findViewById(R.id.im17).setOnClickListener(vv -> {
                binding.im01.setImageResource(R.drawable.cool_color_zx17);
                floatWindow.setImageById("17");
            });
            inflate.findViewById(R.id.im18).setOnClickListener(vv -> {
                binding.im01.setImageResource(R.drawable.cool_color_zx18);
                floatWindow.setImageById("18");
            });
            inflate.findViewById(R.id.im19).setOnClickListener(vv -> {
                binding.im01.setImageResource(R.drawable.cool_color_zx19);
                floatWindow.setImageById("19");
            });
            inflate.findViewById(R.id.im20).setOnClickListener(vv -> {
                binding.im01.setImageResource(R.drawable.cool_color_zx20);
                floatWindow.setImageById("20");
            });
            inflate.findViewById(R.id.im21).setOnClickListener(vv -> {
                binding.im01.setImageResource(R.drawable.cool_color_zx21);
                floatWindow.setImageById("21");
            });
            inflate.findViewById(R.id.im22).setOnClickListener(vv -> {
                binding.im01.setImageResource(R.drawable.cool_color_zx22);
                floatWindow.setImageById("22");
            });
            inflate.findViewById(R.id.im23).setOnClickListener(vv -> {
                binding.im01.setImageResource(R.drawable.cool_color_zx23);
                floatWindow.setImageById("23");
            });
            inflate.findViewById(R.id.im24).setOnClickListener(vv -> {
                binding.im01.setImageResource(R.drawable.cool_color_zx24);
                floatWindow.setImageById("24");
            });
            inflate.findViewById(R.id.im25).setOnClickListener(vv -> {
                binding.im01.setImageResource(R.drawable.cool_color_zx25);
                floatWindow.setImageById("25");
            });
            inflate.findViewById(R.id.im26).setOnClickListener(vv -> {
                binding.im01.setImageResource(R.drawable.cool_color_zx26);
                floatWindow.setImageById("26");
            });
            inflate.findViewById(R.id.im27).setOnClickListener(vv -> {
                binding.im01.setImageResource(R.drawable.cool_color_zx27);
                floatWindow.setImageById("27");
            });
            inflate.findViewById(R.id.im28).setOnClickListener(vv -> {
                binding.im01.setImageResource(R.drawable.cool_color_zx28);
                floatWindow.setImageById("28");
            });
            inflate.findViewById(R.id.im29).setOnClickListener(vv -> {
                binding.im01.setImageResource(R.drawable.cool_color_zx29);
                floatWindow.setImageById("29");
            });
            inflate.findViewById(R.id.im30).setOnClickListener(vv -> {
                binding.im01.setImageResource(R.drawable.cool_color_zx30);
                floatWindow.setImageById("30");
            });
            inflate.findViewById(R.id.im31).setOnClickListener(vv -> {
                binding.im01.setImageResource(R.drawable.cool_color_zx31);
                floatWindow.setImageById("31");
            });
            inflate.findViewById(R.id.im32).setOnClickListener(vv -> {
                binding.im01.setImageResource(R.drawable.cool_color_zx32);
                floatWindow.setImageById("32");
            });
            inflate.findViewById(R.id.im33).setOnClickListener(vv -> {
                binding.im01.setImageResource(R.drawable.cool_color_zx33);
                floatWindow.setImageById("33");
            });
            inflate.findViewById(R.id.im34).setOnClickListener(vv -> {
                binding.im01.setImageResource(R.drawable.cool_color_zx34);
                floatWindow.setImageById("34");
            });
            inflate.findViewById(R.id.im35).setOnClickListener(vv -> {
                binding.im01.setImageResource(R.drawable.cool_color_zx35);
                floatWindow.setImageById("35");
            });
            inflate.findViewById(R.id.im36).setOnClickListener(vv -> {
                binding.im01.setImageResource(R.drawable.cool_color_zx36);
                floatWindow.setImageById("36");
            });
            inflate.findViewById(R.id.im37).setOnClickListener(vv -> {
                binding.im01.setImageResource(R.drawable.cool_color_zx37);
                floatWindow.setImageById("37");
            });
            inflate.findViewById(R.id.im38).setOnClickListener(vv -> {
                binding.im01.setImageResource(R.drawable.cool_color_zx38);
                floatWindow.setImageById("38");
            });
            inflate.findViewById(R.id.im39).setOnClickListener(vv -> {
                binding.im01.setImageResource(R.drawable.cool_color_zx39);
                floatWindow.setImageById("39");
            });
            inflate.findViewById(R.id.im40).setOnClickListener(vv -> {
                binding.im01.setImageResource(R.drawable.cool_color_zx40);
                floatWindow.setImageById("40");
            });
            inflate.findViewById(R.id.im41).setOnClickListener(vv -> {
                binding.im01.setImageResource(R.drawable.cool_color_zx41);
                floatWindow.setImageById("41");
            });
            inflate.findViewById(R.id.im42).setOnClickListener(vv -> {
                binding.im01.setImageResource(R.drawable.cool_color_zx42);
                floatWindow.setImageById("42");
            });
            inflate.findViewById(R.id.im43).setOnClickListener(vv -> {
                binding.im01.setImageResource(R.drawable.cool_color_zx43);
                floatWindow.setImageById("43");
            });
            inflate.findViewById(R.id.im44).setOnClickListener(vv -> {
                binding.im01.setImageResource(R.drawable.cool_color_zx44);
                floatWindow.setImageById("44");
            });
            inflate.findViewById(R.id.im45).setOnClickListener(vv -> {
                binding.im01.setImageResource(R.drawable.cool_color_zx45);
                floatWindow.setImageById("45");
            });
            inflate.findViewById(R.id.im46).setOnClickListener(vv -> {
                binding.im01.setImageResource(R.drawable.cool_color_zx46);
                floatWindow.setImageById("46");
            });
            inflate.findViewById(R.id.im47).setOnClickListener(vv -> {
                binding.im01.setImageResource(R.drawable.cool_color_zx47);
                floatWindow.setImageById("47");
            });
            inflate.findViewById(R.id.im48).setOnClickListener(vv -> {
                binding.im01.setImageResource(R.drawable.cool_color_zx48);
                floatWindow.setImageById("48");
            });
            inflate.findViewById(R.id.im49).setOnClickListener(vv -> {
                binding.im01.setImageResource(R.drawable.cool_color_zx49);
                floatWindow.setImageById("49");
            });
            inflate.findViewById(R.id.im50).setOnClickListener(vv -> {
                binding.im01.setImageResource(R.drawable.cool_color_zx50);
                floatWindow.setImageById("50");
            });
            inflate.findViewById(R.id.im51).setOnClickListener(vv -> {
                binding.im01.setImageResource(R.drawable.cool_color_zx51);
                floatWindow.setImageById("51");
            });
            inflate.findViewById(R.id.im52).setOnClickListener(vv -> {
                binding.im01.setImageResource(R.drawable.cool_color_zx52);
                floatWindow.setImageById("52");
            });
            inflate.findViewById(R.id.im52).setOnClickListener(vv -> {
                binding.im01.setImageResource(R.drawable.cool_color_zx52);
                floatWindow.setImageById("52");
            });
            inflate.findViewById(R.id.im53).setOnClickListener(vv -> {
                binding.im01.setImageResource(R.drawable.cool_color_zx53);
                floatWindow.setImageById("53");
            });
            inflate.findViewById(R.id.im54).setOnClickListener(vv -> {
                binding.im01.setImageResource(R.drawable.cool_color_zx54);
                floatWindow.setImageById("54");
            });
            inflate.findViewById(R.id.im55).setOnClickListener(vv -> {
                binding.im01.setImageResource(R.drawable.cool_color_zx55);
                floatWindow.setImageById("55");
            });
            inflate.findViewById(R.id.im56).setOnClickListener(vv -> {
                binding.im01.setImageResource(R.drawable.cool_color_zx56);
                floatWindow.setImageById("56");
            });
            inflate.findViewById(R.id.im57).setOnClickListener(vv -> {
                binding.im01.setImageResource(R.drawable.cool_color_zx57);
                floatWindow.setImageById("57");
            });
            inflate.findViewById(R.id.im58).setOnClickListener(vv -> {
                binding.im01.setImageResource(R.drawable.cool_color_zx58);
                floatWindow.setImageById("58");
            });
            inflate.findViewById(R.id.im59).setOnClickListener(vv -> {
                binding.im01.setImageResource(R.drawable.cool_color_zx59);
                floatWindow.setImageById("59");
            });
            inflate.findViewById(R.id.im60).setOnClickListener(vv -> {
                binding.im01.setImageResource(R.drawable.cool_color_zx60);
                floatWindow.setImageById("60");
            });
            inflate.findViewById(R.id.im61).setOnClickListener(vv -> {
                binding.im01.setImageResource(R.drawable.cool_color_zx61);
                floatWindow.setImageById("61");
            });
            inflate.findViewById(R.id.im62).setOnClickListener(vv -> {
                binding.im01.setImageResource(R.drawable.cool_color_zx62);
                floatWindow.setImageById("62");
            });
            inflate.findViewById(R.id.im63).setOnClickListener(vv -> {
                binding.im01.setImageResource(R.drawable.cool_color_zx63);
                floatWindow.setImageById("63");
            });
            inflate.findViewById(R.id.im64).setOnClickListener(vv -> {
                binding.im01.setImageResource(R.drawable.cool_color_zx64);
                floatWindow.setImageById("64");
            });
            inflate.findViewById(R.id.im65).setOnClickListener(vv -> {
                binding.im01.setImageResource(R.drawable.cool_color_zx65);
                floatWindow.setImageById("65");
            });
            inflate.findViewById(R.id.im66).setOnClickListener(vv -> {
                binding.im01.setImageResource(R.drawable.cool_color_zx66);
                floatWindow.setImageById("66");
            });
            inflate.findViewById(R.id.im67).setOnClickListener(vv -> {
                binding.im01.setImageResource(R.drawable.cool_color_zx67);
                floatWindow.setImageById("67");
            });
            inflate.findViewById(R.id.im68).setOnClickListener(vv -> {
                binding.im01.setImageResource(R.drawable.cool_color_zx68);
                floatWindow.setImageById("68");
            });
            inflate.findViewById(R.id.im69).setOnClickListener(vv -> {
                binding.im01.setImageResource(R.drawable.cool_color_zx69);
                floatWindow.setImageById("69");
            });
            inflate.findViewById(R.id.im70).setOnClickListener(vv -> {
                binding.im01.setImageResource(R.drawable.cool_color_zx70);
                floatWindow.setImageById("70");
            });
            inflate.findViewById(R.id.im71).setOnClickListener(vv -> {
                binding.im01.setImageResource(R.drawable.cool_color_zx71);
                floatWindow.setImageById("71");
            });
            inflate.findViewById(R.id.im72).setOnClickListener(vv -> {
                binding.im01.setImageResource(R.drawable.cool_color_zx72);
                floatWindow.setImageById("72");
            });
            inflate.findViewById(R.id.im73).setOnClickListener(vv -> {
                binding.im01.setImageResource(R.drawable.cool_color_zx73);
                floatWindow.setImageById("73");
            });
            inflate.findViewById(R.id.im74).setOnClickListener(vv -> {
                binding.im01.setImageResource(R.drawable.cool_color_zx74);
                floatWindow.setImageById("74");
            });
            inflate.findViewById(R.id.im75).setOnClickListener(vv -> {
                binding.im01.setImageResource(R.drawable.cool_color_zx75);
                floatWindow.setImageById("75");
            });
            inflate.findViewById(R.id.im76).setOnClickListener(vv -> {
                binding.im01.setImageResource(R.drawable.cool_color_zx76);
                floatWindow.setImageById("76");
            });
            inflate.findViewById(R.id.im77).setOnClickListener(vv -> {
                binding.im01.setImageResource(R.drawable.cool_color_zx77);
                floatWindow.setImageById("77");
            });
            inflate.findViewById(R.id.im78).setOnClickListener(vv -> {
                binding.im01.setImageResource(R.drawable.cool_color_zx78);
                floatWindow.setImageById("78");
            });
            inflate.findViewById(R.id.im79).setOnClickListener(vv -> {
                binding.im01.setImageResource(R.drawable.cool_color_zx79);
                floatWindow.setImageById("79");
            });
            inflate.findViewById(R.id.im80).setOnClickListener(vv -> {
                binding.im01.setImageResource(R.drawable.cool_color_zx80);
                floatWindow.setImageById("80");
            });
            inflate.findViewById(R.id.im81).setOnClickListener(vv -> {
                binding.im01.setImageResource(R.drawable.cool_color_zx81);
                floatWindow.setImageById("81");
            });
            inflate.findViewById(R.id.im82).setOnClickListener(vv -> {
                binding.im01.setImageResource(R.drawable.cool_color_zx82);
                floatWindow.setImageById("82");
            });
            inflate.findViewById(R.id.im83).setOnClickListener(vv -> {
                binding.im01.setImageResource(R.drawable.cool_color_zx83);
                floatWindow.setImageById("83");
            });
            inflate.findViewById(R.id.im84).setOnClickListener(vv -> {
                binding.im01.setImageResource(R.drawable.cool_color_zx84);
                floatWindow.setImageById("84");
            });
            inflate.findViewById(R.id.im85).setOnClickListener(vv -> {
                binding.im01.setImageResource(R.drawable.cool_color_zx85);
                floatWindow.setImageById("85");
            });
            inflate.findViewById(R.id.im86).setOnClickListener(vv -> {
                binding.im01.setImageResource(R.drawable.cool_color_zx86);
                floatWindow.setImageById("86");
            });
            inflate.findViewById(R.id.im87).setOnClickListener(vv -> {
                binding.im01.setImageResource(R.drawable.cool_color_zx87);
                floatWindow.setImageById("87");
            });
            inflate.findViewById(R.id.im88).setOnClickListener(vv -> {
                binding.im01.setImageResource(R.drawable.cool_color_zx88);
                floatWindow.setImageById("88");
            });
            inflate.findViewById(R.id.im89).setOnClickListener(vv -> {
                binding.im01.setImageResource(R.drawable.cool_color_zx89);
                floatWindow.setImageById("89");
            });
            inflate.findViewById(R.id.im90).setOnClickListener(vv -> {
                binding.im01.setImageResource(R.drawable.cool_color_zx90);
                floatWindow.setImageById("90");
            });
            inflate.findViewById(R.id.im91).setOnClickListener(vv -> {
                binding.im01.setImageResource(R.drawable.cool_color_zx91);
                floatWindow.setImageById("91");
            });
            inflate.findViewById(R.id.im92).setOnClickListener(vv -> {
                binding.im01.setImageResource(R.drawable.cool_color_zx92);
                floatWindow.setImageById("92");
            });
            inflate.findViewById(R.id.im93).setOnClickListener(vv -> {
                binding.im01.setImageResource(R.drawable.cool_color_zx93);
                floatWindow.setImageById("93");
            });
            // A new style needs a matching view id in the layout, a cool_color_zx drawable and a
            // listener passing the same number as a string, following this pattern.
            inflate.findViewById(R.id.im94).setOnClickListener(vv -> {
                binding.im01.setImageResource(R.drawable.cool_color_zx94);
                floatWindow.setImageById("94");
            });
        });
        //准星-样式选择 end==========================

        //方向控制 start==========================
        //右移
        binding.bu31.setOnClickListener(v -> {
            // The fragment's move and resize buttons call the same methods as the control
            // overlay's buttons, so both paths share the gate, the crosshair-on check, the step
            // sizes and the saving to preferences.
            sRightwards();
        });
        //左移
        binding.bu30.setOnClickListener(v -> {
            sAleft();
        });
        //上移
        binding.bu40.setOnClickListener(v -> {
            sUpward();
        });
        //下移
        binding.bu41.setOnClickListener(v -> {
            sDownward();
        });
        //放大
        binding.bu50.setOnClickListener(v -> {
            sLargen();
        });
        //缩小
        binding.bu51.setOnClickListener(v -> {
            sLessen();
        });
        //方向控制 end==========================

        //课程 start==========================
        //课程
        binding.course.setOnClickListener(v -> {
            // Gated like the other paid actions; when the check fails the browser is never opened.
            if (!membershipGate.checkMembership(context)) return;
            //URL
            String url = "http://course.example/t/course";
            // 创建意图
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // ACTION_VIEW with an http URI lets whatever installed app handles web links open the
            // page.
            intent.setData(Uri.parse(url));
            //检测是否有可处理此意图的活动
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                // Reached only when resolveActivity finds a handler, so a device without one gets
                // no exception and also no feedback.
                startActivity(intent);
            }
        });
        //课程 end==========================

    }

    /* 准心-悬浮开关 start==============================================================================================================================*/
    public void isWindow() {
        //判断是否开启了悬浮窗、判断是否允许
        if (!PermissionRequester.isGranted(context, Manifest.permission.SYSTEM_ALERT_WINDOW)) {
            // The dialog only offers to start the request; the cached flag is set to 0 at once and
            // becomes 1 later only through onGranted in window.
            new AlertDialog.Builder(context)
                    .setTitle("提示")
                    .setMessage("需要开启悬浮窗权限，找到'" + sp.getString("app_name", "本app") + "'开启悬浮窗")
                    .setPositiveButton("开启", (DialogInterface dialog, int which) -> {
                        // Starts the permission request and then dismisses this prompt; the
                        // outcome arrives later through the callbacks, not here.
                        window();
                        dialog.dismiss();
                    })
                    .setNegativeButton("取消", (DialogInterface dialog, int which) -> {
                        dialog.dismiss();
                    })
                    .show();
            // Set on every call made without the permission, so sOpen1 keeps routing presses here
            // until onGranted sets the flag to 1 or initView runs again.
            SYSTEM_ALERT_WINDOW = 0;
        } else {
            // When the permission is already there, only the cache is updated and nothing is
            // shown; for example, with the flag at 0 but the permission granted, a first press of
            // the crosshair button only sets 1 here and a second press shows the crosshair.
            SYSTEM_ALERT_WINDOW = 1;
        }
    }

    /**
     * Asks for the overlay permission through PermissionRequester bound to this fragment and
     * updates the cached flag from the result in the callbacks.
     */
    public void window() {
        // 请求悬浮窗权限
        PermissionRequester requester = PermissionRequester.with(this);
        // 请求权限组
        requester.permission(Manifest.permission.SYSTEM_ALERT_WINDOW);
        // 设置回调
        requester.request(new PermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                // The flag is set to 1 and the success toast shown only when all is true;
                // otherwise onGranted leaves the flag as it was.
                if (all) {
                    // 一切权限都已全部授予
                    ToastUtils.success(context, "获取权限成功", Toast.LENGTH_SHORT, true).show();
                    SYSTEM_ALERT_WINDOW = 1;
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                // When never is true, the settings screen is opened through
                // startPermissionActivity and the cached flag keeps its value; only the other
                // branch shows the error toast and resets the flag to 0.
                if (never) {
                    PermissionRequester.startPermissionActivity(context, permissions);
                } else {
                    ToastUtils.error(context, "获取权限失败", Toast.LENGTH_SHORT, true).show();
                    SYSTEM_ALERT_WINDOW = 0;
                }
            }
        });
    }

    /**
     * Loads the image at url with Glide, centre-cropped into img; the request is tied to the
     * fragment's context, so it follows the pause and resume done in onStop and onStart.
     */
    public void glideImg(ImageView img, String url) {
        Glide.with(context).load(url).centerCrop().into(img);
    }
    /* 准心-悬浮开关 end==============================================================================================================================*/

    /* 准心-准心控制菜单初始化 start==============================================================================================================================*/
    public void inWC() {
        //准心-菜单控制开关
        binding.bus1.setOnClickListener(v -> {
            // This button opens or closes the menu only while the crosshair is on; with
            // floatWindowSwitch at 0 it shows a notice instead, so a menu left open after the
            // crosshair was turned off is closed through the long press or the menu's own buttons,
            // not here.
            if (floatWindowSwitch == 0) {
                new AlertDialog.Builder(context)
                        .setTitle("使用提示")
                        .setMessage("请先开启准心")
                        .setPositiveButton("确定", (DialogInterface dialog, int which) -> {
                            dialog.dismiss();
                        })
                        .show();
            } else {
                sBus1();
            }
        });


        //准心-菜单控制
        View floatLayoutC = floatWindowC.getView();
        //准心-菜单控制-初始
        floatLayoutC.findViewById(R.id.initialize).setOnClickListener(v -> {
            // Back to a fresh start's 0, 0, 40: saved, and applied to the crosshair.
            if (!membershipGate.checkMembership(context)) return;
            floatWindowX = 0;
            floatWindowY = 0;
            floatWindowSize = 40;
            // All three keys go into one editor and are applied together, so a later onInitView
            // restores the same 0, 0 and 40 that the fields now hold.
            sp.edit().putString("floatWindowX", "0").putString("floatWindowY", "0").putString("floatWindowSize", "40").apply();
            // Unlike the move methods, reset does not require the crosshair to be on; the values
            // are pushed to the overlay whether it is shown or not.
            if (floatWindow != null) {
                floatWindow.setOffset(1, floatWindowX);
                floatWindow.setOffset(2, floatWindowY);
                floatWindow.setImageSize(floatWindowSize);
            }
        });
        //准心-菜单控制-上移
        floatLayoutC.findViewById(R.id.upward).setOnClickListener(v -> {
            // The menu buttons call the same methods as the fragment's buttons, so the membership
            // and crosshair-on checks apply here too.
            sUpward();
        });
        //准心-菜单控制-下移
        floatLayoutC.findViewById(R.id.downward).setOnClickListener(v -> {
            sDownward();
        });
        //准心-菜单控制-左移
        floatLayoutC.findViewById(R.id.aleft).setOnClickListener(v -> {
            sAleft();
        });
        //准心-菜单控制-右移
        floatLayoutC.findViewById(R.id.rightwards).setOnClickListener(v -> {
            sRightwards();
        });
        //准心-菜单控制-放大
        floatLayoutC.findViewById(R.id.largen).setOnClickListener(v -> {
            sLargen();
        });
        //准心-菜单控制-缩小
        floatLayoutC.findViewById(R.id.lessen).setOnClickListener(v -> {
            sLessen();
        });
        //准心-菜单控制-开启
        floatLayoutC.findViewById(R.id.open1).setOnClickListener(v -> {
            // sOpen1 toggles rather than only opening, so pressing this while the crosshair is on
            // turns it off; sBus1 then flips the menu, which hides it, since this button sits in
            // the menu and the menu was showing.
            sOpen1();
            sBus1();
        });
        //准心-菜单控制-关闭
        floatLayoutC.findViewById(R.id.open2).setOnClickListener(v -> {
            // Flips the menu flag; because this button is only reachable while the menu shows, the
            // flip hides it.
            sBus1();
        });
    }

    /**
     * Flips the control menu between shown and hidden, keeping floatWindowSwitchC and the bus1
     * button text in step with the overlay; the flag only changes when the overlay exists, so a
     * null overlay leaves all three untouched.
     */
    public void sBus1() {
        if (floatWindowSwitchC == 0) {
            if (floatWindowC != null) {
                floatWindowSwitchC = 1;
                binding.bus1.setText("关闭菜单");
                floatWindowC.show();
            }
        } else {
            if (floatWindowC != null) {
                floatWindowSwitchC = 0;
                binding.bus1.setText("开启菜单");
                floatWindowC.hide();
            }
        }
    }

    public void sUpward() {
        // Membership is checked first, then the crosshair-on flag; a move is never saved or
        // applied while the crosshair is hidden.
        if (!membershipGate.checkMembership(context)) return;
        if (floatWindowSwitch == 0) {
            new AlertDialog.Builder(context)
                    .setTitle("使用提示")
                    .setMessage("请先开启准心")
                    .setPositiveButton("确定", (DialogInterface dialog, int which) -> {
                        dialog.dismiss();
                    })
                    .show();
            return;
        }
        //准心-菜单控制-上移
        if (floatWindow != null) {
            // Each press moves by 2 with no bound; from the default 0 one press gives -2 and the
            // string "-2" is saved, and repeated presses keep going further negative.
            floatWindowY -= 2;
            // The preference is written before the overlay is updated, with apply, so the disk
            // write happens in the background and the field stays the value in use.
            sp.edit().putString("floatWindowY", String.valueOf(floatWindowY)).apply();
            // Selector 2 carries the vertical offset, matching how floatWindowY is passed
            // everywhere in this class.
            floatWindow.setOffset(2, floatWindowY);
        }
    }

    public void sDownward() {
        if (!membershipGate.checkMembership(context)) return;
        if (floatWindowSwitch == 0) {
            new AlertDialog.Builder(context)
                    .setTitle("使用提示")
                    .setMessage("请先开启准心")
                    .setPositiveButton("确定", (DialogInterface dialog, int which) -> {
                        dialog.dismiss();
                    })
                    .show();
            return;
        }
        //准心-菜单控制-下移
        if (floatWindow != null) {
            // Mirror of sUpward: adding 2 takes -2 back to 0, and the new value is saved and
            // applied the same way.
            floatWindowY += 2;
            sp.edit().putString("floatWindowY", String.valueOf(floatWindowY)).apply();
            floatWindow.setOffset(2, floatWindowY);
        }
    }

    public void sAleft() {
        if (!membershipGate.checkMembership(context)) return;
        if (floatWindowSwitch == 0) {
            new AlertDialog.Builder(context)
                    .setTitle("使用提示")
                    .setMessage("请先开启准心")
                    .setPositiveButton("确定", (DialogInterface dialog, int which) -> {
                        dialog.dismiss();
                    })
                    .show();
            return;
        }
        //准心-菜单控制-左移
        if (floatWindow != null) {
            floatWindowX -= 2;
            sp.edit().putString("floatWindowX", String.valueOf(floatWindowX)).apply();
            // Selector 1 carries the horizontal offset; from 0 one left press saves "-2" and
            // applies -2.
            floatWindow.setOffset(1, floatWindowX);
        }
    }

    public void sRightwards() {
        if (!membershipGate.checkMembership(context)) return;
        if (floatWindowSwitch == 0) {
            new AlertDialog.Builder(context)
                    .setTitle("使用提示")
                    .setMessage("请先开启准心")
                    .setPositiveButton("确定", (DialogInterface dialog, int which) -> {
                        dialog.dismiss();
                    })
                    .show();
            return;
        }
        //准心-菜单控制-右移
        if (floatWindow != null) {
            // Mirror of sAleft: from -2 one right press gives 0, saved as "0".
            floatWindowX += 2;
            sp.edit().putString("floatWindowX", String.valueOf(floatWindowX)).apply();
            floatWindow.setOffset(1, floatWindowX);
        }
    }

    public void sLargen() {
        if (!membershipGate.checkMembership(context)) return;
        if (floatWindowSwitch == 0) {
            new AlertDialog.Builder(context)
                    .setTitle("使用提示")
                    .setMessage("请先开启准心")
                    .setPositiveButton("确定", (DialogInterface dialog, int which) -> {
                        dialog.dismiss();
                    })
                    .show();
            return;
        }
        //准心-菜单控制-放大
        if (floatWindow != null) {
            // The limit is checked before adding, so in steps of 5 from 40 the largest size is
            // 200: 195 becomes 200, and at 200 only the toast appears. A stored value off that
            // step, such as 198, would still be raised to 203.
            if (floatWindowSize >= 200) {
                Toast.makeText(context, "再大就要看见细胞了", Toast.LENGTH_SHORT).show();
            } else {
                floatWindowSize = floatWindowSize + 5;
                sp.edit().putString("floatWindowSize", String.valueOf(floatWindowSize)).apply();
                floatWindow.setImageSize(floatWindowSize);
            }
        }
    }

    public void sLessen() {
        if (!membershipGate.checkMembership(context)) return;
        if (floatWindowSwitch == 0) {
            new AlertDialog.Builder(context)
                    .setTitle("使用提示")
                    .setMessage("请先开启准心")
                    .setPositiveButton("确定", (DialogInterface dialog, int which) -> {
                        dialog.dismiss();
                    })
                    .show();
            return;
        }
        //准心-菜单控制-缩小
        if (floatWindow != null) {
            // The lower bound works the same way: 15 becomes 10, and at 10 or below only the toast
            // appears, so stepping down from a multiple of 5 never goes under 10.
            if (floatWindowSize <= 10) {
                Toast.makeText(context, "再小就要放大镜了", Toast.LENGTH_SHORT).show();
            } else {
                floatWindowSize = floatWindowSize - 5;
                sp.edit().putString("floatWindowSize", String.valueOf(floatWindowSize)).apply();
                floatWindow.setImageSize(floatWindowSize);
            }
        }
    }
    /* 准心-准心控制菜单初始化 end==============================================================================================================================*/

    /* 准心-控制开启 start==============================================================================================================================*/
    private void sOpen1() {
        // A flag of 0 sends the user to isWindow even if the permission was granted since the last
        // check; that call only refreshes the flag, so a second press is then needed to show the
        // crosshair.
        if (!membershipGate.checkMembership(context)) return;
        if (SYSTEM_ALERT_WINDOW == 0) {
            isWindow();
        } else {
            // Toggle: with the crosshair off it is shown and configured; with it on it is hidden,
            // and the size and offsets are kept for the next time it is shown.
            if (floatWindowSwitch == 0) {
                if (floatWindow != null) {
                    floatWindowSwitch = 1;
                    binding.bu1.setText("关闭准星");
                    // Size and offsets are applied after show from the current fields, so a
                    // crosshair shown for the first time uses the values read from preferences in
                    // onInitView.
                    floatWindow.show();
                    //准心-菜单控制获取值，传给准心-固定位置
                    floatWindow.setImageSize(floatWindowSize);
                    Log.e("位置", floatWindowX + "-" + floatWindowY);
                    floatWindow.setOffset(1, floatWindowX);
                    floatWindow.setOffset(2, floatWindowY);
                    // Down then up nets zero: Y of 10 becomes 12, is saved and applied, then
                    // returns to 10 and is saved and applied again. Each call runs its own
                    // membership check, and its crosshair-on check passes because
                    // floatWindowSwitch was set to 1 above.
                    sDownward();
                    sUpward();
                }
            } else {
                if (floatWindow != null) {
                    // Hiding the crosshair leaves the control menu as it is; its flag and button
                    // text change only through sBus1.
                    floatWindowSwitch = 0;
                    binding.bu1.setText("开启准星");
                    floatWindow.hide();
                }
            }
        }
    }
    /* 准心-控制开启 end==============================================================================================================================*/

}
