/*
 * Routes a tool label chosen elsewhere in the app to the screen or action for it. Most labels
 * start an activity, while a few build dialogs, send intents to other apps, run root shell
 * commands, fetch text over HTTP or play a remote audio file. openTool is the single entry point:
 * it compares the label against each known name in turn and hands dialog button clicks to the
 * static helpers below, which receive the dialog, its input views and the context. Wallpaper
 * extraction saves on a new thread, returns to the UI thread through the Activity, and closes the
 * shared AppUtils loading dialog from the media scan callback. One MediaPlayer instance serves
 * every playback request, so each use resets it first.
 */
package app.core;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Vibrator;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.taltedex.toolbox.activity.AbbreviationActivity;
import com.taltedex.toolbox.activity.AttributionActivity;
import com.taltedex.toolbox.activity.AvatarOneActivity;
import com.taltedex.toolbox.activity.Base64Activity;
import com.taltedex.toolbox.activity.BiliActivity;
import com.taltedex.toolbox.activity.BrowserJsActivity;
import com.taltedex.toolbox.activity.ClockActivity;
import com.taltedex.toolbox.activity.CompassActivity;
import com.taltedex.toolbox.activity.ConversionActivity;
import com.taltedex.toolbox.activity.DayNewsActivity;
import com.taltedex.toolbox.activity.DictionaryActivity;
import com.taltedex.toolbox.activity.DrawActivity;
import com.taltedex.toolbox.activity.ExtractAudioActivity;
import com.taltedex.toolbox.activity.FontSizeActivity;
import com.taltedex.toolbox.activity.GameActivity;
import com.taltedex.toolbox.activity.HistoryActivity;
import com.taltedex.toolbox.activity.IdiomActivity;
import com.taltedex.toolbox.activity.IptvActivity;
import com.taltedex.toolbox.activity.JsonFormatActivity;
import com.taltedex.toolbox.activity.LedTextActivity;
import com.taltedex.toolbox.activity.LevelActivity;
import com.taltedex.toolbox.activity.MetalDetectingActivity;
import com.taltedex.toolbox.activity.MorseActivity;
import com.taltedex.toolbox.activity.MusicActivity;
import com.taltedex.toolbox.activity.PhoneValuePush;
import com.taltedex.toolbox.activity.PictureBlurActivity;
import com.taltedex.toolbox.activity.PictureClarityActivity;
import com.taltedex.toolbox.activity.PictureColorActivity;
import com.taltedex.toolbox.activity.PictureColoringActivity;
import com.taltedex.toolbox.activity.PictureColourActivity;
import com.taltedex.toolbox.activity.PictureCompressActivity;
import com.taltedex.toolbox.activity.PictureGifmakerActivity;
import com.taltedex.toolbox.activity.PictureGreyActivity;
import com.taltedex.toolbox.activity.PictureHideActivity;
import com.taltedex.toolbox.activity.PictureNineActivity;
import com.taltedex.toolbox.activity.PicturePixelActivity;
import com.taltedex.toolbox.activity.PictureSearchActivity;
import com.taltedex.toolbox.activity.PictureSketchActivity;
import com.taltedex.toolbox.activity.PictureTextActivity;
import com.taltedex.toolbox.activity.PictureUrlActivity;
import com.taltedex.toolbox.activity.PictureWaterActivity;
import com.taltedex.toolbox.activity.QrcodeActivity;
import com.taltedex.toolbox.activity.Rc4Activity;
import com.taltedex.toolbox.activity.RelativeActivity;
import com.taltedex.toolbox.activity.RubbishActivity;
import com.taltedex.toolbox.activity.RulerActivity;
import com.taltedex.toolbox.activity.ScreenActivity;
import com.taltedex.toolbox.activity.SgameInquireActivity;
import com.taltedex.toolbox.activity.ShortVideoActivity;
import com.taltedex.toolbox.activity.ShortVideoWebActivity;
import com.taltedex.toolbox.activity.SpecialActivity;
import com.taltedex.toolbox.activity.SplitWordActivity;
import com.taltedex.toolbox.activity.TranslateActivity;
import com.taltedex.toolbox.activity.VideoWallpaperActivity;
import com.taltedex.toolbox.activity.VipVideoActivity;
import com.taltedex.toolbox.activity.WallpaperOneActivity;
import com.taltedex.toolbox.activity.WebCodeActivity;
import com.taltedex.toolbox.databinding.DialogPermissionBinding;
import com.taltedex.toolbox.tools.BalanceActivity;
import com.taltedex.toolbox.tools.InputMethodActivity;
import com.umeng.umzid.R;

import java.text.SimpleDateFormat;
import java.util.Date;




import toast.ToastUtils;

import okhttp3.Call;

public class ToolDispatcher {
    /**
     * Created once when the class loads and reused by playMoneySound for every request. The
     * reset() call there returns it to the idle state before each new source, so a clip still
     * playing is stopped when a new amount is confirmed.
     */
    public static MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * Each label is tested with its own if, not else-if, so every comparison runs on each call;
     * since the labels differ, at most one branch acts. name must be non-null because equals is
     * called on it, and a label that matches nothing does nothing. The labels 短视频解析 and 短视频去水印
     * open the same activity.
     */
    public static void openTool(Context context,String name){
        if (name.equals("微信余额模拟器")) {
            context.startActivity(new Intent(context, BalanceActivity.class));
        }
        if (name.equals("小霸王游戏")) {
            context.startActivity(new Intent(context, GameActivity.class));
        }
        if (name.equals("音乐搜索器")) {
            context.startActivity(new Intent(context, MusicActivity.class));
        }
        if (name.equals("头像大全")) {
            context.startActivity(new Intent(context, AvatarOneActivity.class));
        }
        if (name.equals("壁纸大全")) {
            context.startActivity(new Intent(context, WallpaperOneActivity.class));
        }
        if (name.equals("讯飞输入法皮肤")) {
            // The two skin labels share one activity and differ only in the input_type extra: 0
            // for the first label, 1 for the second.
            context.startActivity(new Intent(context, InputMethodActivity.class).putExtra("input_type", 0));
        }
        if (name.equals("百度输入法皮肤")) {
            context.startActivity(new Intent(context, InputMethodActivity.class).putExtra("input_type", 1));
        }
        if (name.equals("短视频解析")) {
            context.startActivity(new Intent(context, ShortVideoActivity.class));
        }
        if (name.equals("诗词小部件")) {
            // Both buttons start with null listeners. Real listeners are attached in onShow
            // through bindDialogButtons, because getButton has no buttons to return until the
            // dialog has been shown.
            final AlertDialog mDialog = new MaterialAlertDialogBuilder(context).setPositiveButton("确定", null).setNegativeButton("取消", null).create();
            mDialog.setTitle("设置小组件");
            mDialog.setMessage("1.在手机桌面，用双指在屏幕上合拢滑动" + "\n" + "2.此时就进入编辑页面，点击窗口小工具选项" + "\n" + "3.然后找到并点击选中" + context.getString(R.string.app_name) + "小部件" + "\n" + "4.点击后，就成功将小组件添加至桌面上了");
            mDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    bindDialogButtons(mDialog);
                }
            });
            mDialog.show();
            WindowManager.LayoutParams layoutParams = mDialog.getWindow().getAttributes();
            // Integer division runs first, so 1080 pixels gives 1080 / 10 * 9 = 972 and 1085
            // pixels also gives 108 * 9 = 972. The dialog therefore takes about nine tenths of the
            // screen width, rounded down.
            layoutParams.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 9;
            mDialog.getWindow().setAttributes(layoutParams);
            mDialog.getWindow().setWindowAnimations(com.bilizs.toolbox.R.style.MyDialogScale);
        }
        if (name.equals("新冠疫情")){
            Intent intent = new Intent(context, BrowserJsActivity.class);
            // The page address is passed in the extra keyed 网址 rather than as intent data.
            intent.putExtra("网址", "https://news.qq.com/zt2020/page/feiyan.htm#/?showfxdq=1");
            context.startActivity(intent);
        }
        if (name.equals("手机性价比排行")){
            context.startActivity(new Intent(context, PhoneValuePush.class));
        }
        if (name.equals("刻度尺")){
            context.startActivity(new Intent(context, RulerActivity.class));
        }
        if (name.equals("指南针")){
            context.startActivity(new Intent(context, CompassActivity.class));
        }
        if (name.equals("水平仪")){
            context.startActivity(new Intent(context, LevelActivity.class));
        }
        if (name.equals("时间屏幕")){
            context.startActivity(new Intent(context, ClockActivity.class));
        }
        if (name.equals("每日60秒早报")){
            context.startActivity(new Intent(context, DayNewsActivity.class));
        }
        if (name.equals("LED手机字幕")){
            context.startActivity(new Intent(context, LedTextActivity.class));
        }
        if (name.equals("历史上的今天")){
            context.startActivity(new Intent(context, HistoryActivity.class));
        }
        if (name.equals("简易画板")){
            context.startActivity(new Intent(context, DrawActivity.class));
        }
        if (name.equals("Google翻译")){
            context.startActivity(new Intent(context, TranslateActivity.class));
        }
        if (name.equals("IPTV电视直播")){
            context.startActivity(new Intent(context, IptvActivity.class));
        }
        if (name.equals("VIP影视解析")){
            context.startActivity(new Intent(context, VipVideoActivity.class));
        }
        if (name.equals("查看设备信息")) {
            // Shows the device details in a dialog that offers to copy them; no activity is
            // started.
            AppUtils.showCopyDialog(context,"设备信息", AppUtils.getDeviceInfo());
        }
        if (name.equals("隐藏状态栏/导航栏")) {
            // Order matters: applyStatusBarPolicy maps checked positions 0 to 3 onto these four
            // labels in this order. Position 0 starts checked, so confirming without touching the
            // list applies the first choice.
            CharSequence[] choices = {"隐藏状态栏", "隐藏导航栏", "全部隐藏", "全部恢复"};
            final AlertDialog mDialog = new MaterialAlertDialogBuilder(context).setPositiveButton("确定", (dialog, which) -> applyStatusBarPolicy(context,dialog)).setNegativeButton("取消", null).setSingleChoiceItems(choices, 0, null).create();
            mDialog.setTitle("状态栏导航栏");
            mDialog.show();
            WindowManager.LayoutParams layoutParams = mDialog.getWindow().getAttributes();
            layoutParams.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 9;
            mDialog.getWindow().setAttributes(layoutParams);
            mDialog.getWindow().setWindowAnimations(com.bilizs.toolbox.R.style.MyDialogScale);
        }
        if (name.equals("系统界面调节工具")) {
            try {
                Intent intent = new Intent();
                // Targets a fixed component in the system UI package by name.
                // FLAG_ACTIVITY_NEW_TASK lets the start work from a non-Activity context. Any
                // exception, such as a device without that component, is swallowed, so the tap
                // then does nothing.
                intent.setComponent(new ComponentName("com.android.systemui", "com.android.systemui.DemoMode"));
                intent.setAction("android.intent.action.VIEW");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (Exception e) {
            }
        }
        if (name.equals("屏幕坏点检测")) {
            context.startActivity(new Intent(context, ScreenActivity.class));
        }
        if (name.equals("桌面视频壁纸")){
            context.startActivity(new Intent(context, VideoWallpaperActivity.class));
        }
        if (name.equals("系统字体大小调节")){
            context.startActivity(new Intent(context, FontSizeActivity.class));
        }
        if (name.equals("振动器")) {
            // The same Vibrator is captured by all three listeners below: button1 cancels, button2
            // starts the pattern, and dismissing the dialog cancels it too.
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            final AlertDialog mDialog = new MaterialAlertDialogBuilder(context).create();
            View contentView = View.inflate(context, com.bilizs.toolbox.R.layout.dialog_vibration, null);
            mDialog.setView(contentView);
            MaterialButton b1 = contentView.findViewById(com.bilizs.toolbox.R.id.button1);
            MaterialButton b2 = contentView.findViewById(com.bilizs.toolbox.R.id.button2);
            b1.setOnClickListener(view -> {
                vibrator.cancel();
            });
            b2.setOnClickListener(view -> {
                // Timings are milliseconds, alternating off and on and starting with off: wait
                // 100, vibrate 100, wait 100, vibrate 1000. Repeat index 0 loops back to the
                // start, so the cycle repeats every 1300 ms until cancel() runs.
                long[] pattern = {100, 100, 100, 1000};
                vibrator.vibrate(pattern, 0);
            });
            // Without this, a looping pattern would keep going after the dialog closes, because
            // repeat index 0 never ends on its own.
            mDialog.setOnDismissListener(dialog -> {
                vibrator.cancel();
            });
            mDialog.show();
            WindowManager.LayoutParams layoutParams = mDialog.getWindow().getAttributes();
            layoutParams.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 9;
            mDialog.getWindow().setAttributes(layoutParams);
            mDialog.getWindow().setWindowAnimations(com.bilizs.toolbox.R.style.MyDialogScale);
        }
        if (name.equals("提取手机壁纸")) {
            // saveDesktopOrLockWallpaper treats position 0 as the home-screen wallpaper and 1 as
            // the lock-screen wallpaper. Position 0 starts checked.
            CharSequence[] choices = {"提取桌面壁纸", "提取锁屏壁纸"};
            final AlertDialog mDialog = new MaterialAlertDialogBuilder(context).setPositiveButton("确定", (dialog, which) -> saveDesktopOrLockWallpaper(context, dialog)).setNegativeButton("取消", null).setSingleChoiceItems(choices, 0, null).create();
            mDialog.setTitle("提取手机壁纸");
            mDialog.show();
            WindowManager.LayoutParams layoutParams = mDialog.getWindow().getAttributes();
            layoutParams.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 9;
            mDialog.getWindow().setAttributes(layoutParams);
            mDialog.getWindow().setWindowAnimations(com.bilizs.toolbox.R.style.MyDialogScale);
        }
        if (name.equals("二维码生成")){
            context.startActivity(new Intent(context, QrcodeActivity.class));
        }
        if (name.equals("图片取色")){
            context.startActivity(new Intent(context,PictureColoringActivity.class));
        }
        if (name.equals("黑白图上色")) {
            context.startActivity(new Intent(context, PictureColourActivity.class));
        }
        if (name.equals("图片清晰度提升")) {
            context.startActivity(new Intent(context, PictureClarityActivity.class));
        }
        if (name.equals("九宫格切图")) {
            context.startActivity(new Intent(context, PictureNineActivity.class));
        }
        if (name.equals("图片压缩")) {
            context.startActivity(new Intent(context, PictureCompressActivity.class));
        }
        if (name.equals("隐藏图制作")) {
            context.startActivity(new Intent(context, PictureHideActivity.class));
        }
        if (name.equals("图片黑白化")) {
            context.startActivity(new Intent(context, PictureGreyActivity.class));
        }
        if (name.equals("图片文字化")) {
            context.startActivity(new Intent(context, PictureTextActivity.class));
        }
        if (name.equals("图片像素化")) {
            context.startActivity(new Intent(context, PicturePixelActivity.class));
        }
        if (name.equals("毛玻璃图片生成")) {
            context.startActivity(new Intent(context, PictureBlurActivity.class));
        }
        if (name.equals("图片转素描图")) {
            context.startActivity(new Intent(context, PictureSketchActivity.class));
        }
        if (name.equals("纯色图制作")) {
            context.startActivity(new Intent(context, PictureColorActivity.class));
        }
        if (name.equals("图片水印")) {
            context.startActivity(new Intent(context, PictureWaterActivity.class));
        }
        if (name.equals("图片转链接")) {
            context.startActivity(new Intent(context, PictureUrlActivity.class));
        }
        if (name.equals("成语词典")) {
            context.startActivity(new Intent(context, IdiomActivity.class));
        }
        if (name.equals("字典查询")) {
            context.startActivity(new Intent(context, DictionaryActivity.class));
        }
        if (name.equals("垃圾分类查询")) {
            context.startActivity(new Intent(context, RubbishActivity.class));
        }
        if (name.equals("拼音缩写查询")) {
            context.startActivity(new Intent(context, AbbreviationActivity.class));
        }
        if (name.equals("王者最低战力查询")) {
            context.startActivity(new Intent(context, SgameInquireActivity.class));
        }
        if (name.equals("以图搜图")) {
            context.startActivity(new Intent(context, PictureSearchActivity.class));
        }
        if (name.equals("手机号归属地查询")) {
            context.startActivity(new Intent(context, AttributionActivity.class));
        }
        if(name.equals("短视频去水印")){
            context.startActivity(new Intent(context,  ShortVideoActivity.class));
        }

        if(name.equals("快手/抖音视频解析")){
            context.startActivity(new Intent(context,  ShortVideoWebActivity.class));
        }
        if(name.equals("B站封面提取")){
            context.startActivity(new Intent(context,  BiliActivity.class));
        }

        if(name.equals("视频提取音频")){
            context.startActivity(new Intent(context,  ExtractAudioActivity.class));
        }
        if(name.equals("快手图集提取")){
            context.startActivity(new Intent(context,  PictureGifmakerActivity.class));
        }
        if(name.equals("摩斯电码")){
            context.startActivity(new Intent(context,  MorseActivity.class));
        }
        if(name.equals("Base64加解密")){
            context.startActivity(new Intent(context,  Base64Activity.class));
        }
        if(name.equals("RC4加解密")){
            context.startActivity(new Intent(context,  Rc4Activity.class));
        }
        if(name.equals("进制转换")){
            context.startActivity(new Intent(context,  ConversionActivity.class));
        }
        if(name.equals("特殊文本生成")){
            context.startActivity(new Intent(context,  SpecialActivity.class));
        }
        if(name.equals("Json格式化")){
            context.startActivity(new Intent(context,  JsonFormatActivity.class));
        }
        if(name.equals("拆字")){
            context.startActivity(new Intent(context,  SplitWordActivity.class));
        }
        if(name.equals("QQ临时会话")){
            // Uses the same deferred-button pattern as the widget dialog. Here the positive
            // listener keeps the dialog open when the field is empty.
            final AlertDialog mDialog = new MaterialAlertDialogBuilder(context).setPositiveButton("确定", null).setNegativeButton("取消", null).create();
            mDialog.setTitle("QQ临时会话");
            mDialog.setMessage("此功能仅适用于已开启临时会话权限的QQ");
            View contentView = View.inflate(context, com.bilizs.toolbox.R.layout.dialog_edit, null);
            mDialog.setView(contentView);
            TextInputLayout textInputLayout = contentView.findViewById(com.bilizs.toolbox.R.id.textInputLayout);
            TextInputEditText textInputEditText = contentView.findViewById(com.bilizs.toolbox.R.id.textInputEditText);
            textInputLayout.setHint("请输入QQ帐号");
            // The number input type brings up a numeric keyboard; openQqChat only checks that the
            // field is not empty.
            textInputEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
            textInputEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    // Any edit hides the error left by an earlier empty submit, so the message
                    // disappears as soon as the user types.
                    textInputLayout.setErrorEnabled(false);
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            mDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    bindQqChatDialogButtons(mDialog, textInputEditText, textInputLayout, context);
                }
            });
            mDialog.show();
            WindowManager.LayoutParams layoutParams = mDialog.getWindow().getAttributes();
            layoutParams.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 9;
            mDialog.getWindow().setAttributes(layoutParams);
            mDialog.getWindow().setWindowAnimations(com.bilizs.toolbox.R.style.MyDialogScale);
        }
        if(name.equals("网页获源")){
            context.startActivity(new Intent(context,  WebCodeActivity.class));
        }
        if(name.equals("QQ单项好友管理")){
            // Opens the target app through its own URL scheme. If no app handles the scheme,
            // the tap does nothing.
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("mqqapi://forward/url?url_prefix=aHR0cHM6Ly90aS5xcS5jb20vZnJpZW5kcy91bmlkaXJlY3Rpb24/X3d2PTImX3d3dj0xMjgmdHVpbj0=")));
            } catch (ActivityNotFoundException e) {
            }
        }
        // Runs only when AppUtils reports no VPN connection. With a VPN connected the tap does
        // nothing, not even the loading dialog.
        if(name.equals("舔狗日记") && !AppUtils.isVpnConnected()){
            // Both callbacks below dismiss this loading dialog, whether the request succeeds or
            // fails.
            AppUtils.showLoading(context);
            GetBuilder stringRequest = OkHttpUtils.get();
            stringRequest.url("https://cloud.qqshabi.cn/api/tiangou/api.php");
            // The builder returned by OkHttpUtils.get() must actually be an GetBuilder, or these
            // casts throw ClassCastException before any request is sent.
            GetBuilder headerRequest = (GetBuilder) stringRequest;
            // The request carries the system WebView's default user agent string instead of the
            // HTTP client's own.
            headerRequest.addHeader("User-Agent", WebSettings.getDefaultUserAgent(context));
            GetBuilder DataRequest = (GetBuilder) headerRequest;
            // execute is asynchronous: openTool returns before the response arrives, and the
            // result is handled only in the callback.
            DataRequest.build().execute(new StringCallback() {
                @Override
                public void onResponse(String response, int id) {
                    // The text is shown in a copyable dialog.
                    showResponse(response);
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    // On failure the loading dialog closes with no message to the user.
                    AppUtils.loadingDialog.dismiss();
                }
                public void showResponse(String response) {
                    AppUtils.loadingDialog.dismiss();
                    AppUtils.showCopyDialog(context,"舔狗日记", response);
                }
            });

        }
        // Follows the same request flow and VPN guard as the entry above, against a different
        // endpoint and with a different dialog title.
        if(name.equals("随机笑话") && !AppUtils.isVpnConnected()) {
            AppUtils.showLoading(context);
            GetBuilder stringRequest = OkHttpUtils.get();
            stringRequest.url("https://api.vvhan.com/api/xh");
            GetBuilder headerRequest = (GetBuilder) stringRequest;
            headerRequest.addHeader("User-Agent", WebSettings.getDefaultUserAgent(context));
            GetBuilder DataRequest = (GetBuilder) headerRequest;
            DataRequest.build().execute(new StringCallback() {
                @Override
                public void onResponse(String response, int id) {
                    showResponse(response);
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    AppUtils.loadingDialog.dismiss();
                }

                public void showResponse(String response) {
                    AppUtils.loadingDialog.dismiss();
                    AppUtils.showCopyDialog(context, "随机笑话", response);
                }
            });
        }
        if(name.equals("亲戚称呼计算")){
            context.startActivity(new Intent(context,  RelativeActivity.class));
        }
        if(name.equals("金属探测器")){
            context.startActivity(new Intent(context,  MetalDetectingActivity.class));
        }
        if(name.equals("支付宝到账音效")){
            // Uses the same deferred-button and error-clearing setup as the chat dialog. The
            // number typed here becomes part of the audio file name in playMoneySound.
            final AlertDialog mDialog = new MaterialAlertDialogBuilder(context).setPositiveButton("确定", null).setNegativeButton("取消", null).create();
            mDialog.setTitle("支付宝到账音效");
            mDialog.setMessage("我要开始装逼啦，支付宝到账伍佰万元");
            View contentView = View.inflate(context, com.bilizs.toolbox.R.layout.dialog_edit, null);
            mDialog.setView(contentView);
            TextInputLayout textInputLayout = contentView.findViewById(com.bilizs.toolbox.R.id.textInputLayout);
            TextInputEditText textInputEditText = contentView.findViewById(com.bilizs.toolbox.R.id.textInputEditText);
            textInputLayout.setHint("请输入金额数量");
            textInputEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
            textInputEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    textInputLayout.setErrorEnabled(false);
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            mDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    bindMoneyDialogButtons(mDialog, textInputEditText, textInputLayout, context);
                }
            });
            mDialog.show();
            WindowManager.LayoutParams layoutParams = mDialog.getWindow().getAttributes();
            layoutParams.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 9;
            mDialog.getWindow().setAttributes(layoutParams);
            mDialog.getWindow().setWindowAnimations(com.bilizs.toolbox.R.style.MyDialogScale);
        }

    }

    /**
     * Must run after show(), because getButton returns null until the dialog has created its
     * buttons; that is why callers invoke it from onShow. Setting click listeners directly on the
     * buttons replaces the dialog's own auto-dismiss, so each listener has to dismiss explicitly.
     */
    public static void bindDialogButtons(AlertDialog mDialog) {
        Button positiveButton = mDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        Button negativeButton = mDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        positiveButton.setOnClickListener(view -> dismissOnConfirm(mDialog));
        negativeButton.setOnClickListener(view -> dismissOnCancel(mDialog));
    }

    /**
     * Both buttons end the same way. This method and dismissOnCancel are identical and only give
     * the two listeners separate targets.
     */
    public static void dismissOnConfirm(AlertDialog mDialog) {
        mDialog.dismiss();
    }

    public static void dismissOnCancel(AlertDialog mDialog) {
        mDialog.dismiss();
    }
    /**
     * Reads the checked row instead of a which argument, because the positive button's listener
     * receives the button id, not the row index. Position -1 means no row is checked, and then
     * nothing happens.
     */
    public static void applyStatusBarPolicy(Context context, DialogInterface dialogInterface) {
        // The cast holds because openTool registers this listener only on an AlertDialog built
        // with MaterialAlertDialogBuilder.
        AlertDialog dialog = (AlertDialog) dialogInterface;
        ListView listView = dialog.getListView();
        int CheckItem = listView.getCheckedItemPosition();
        if (CheckItem != -1) {
            // 通过Root执行settings命令修改沉浸模式
            if (RootUtils.hasRoot()) {
                // Each position writes the global policy_control setting through a root shell: 0
                // hides the status bar, 1 the navigation bar, 2 both, and 3 writes null to clear
                // the policy.
                if (CheckItem == 0) {
                    RootUtils.execCommand("settings put global policy_control immersive.status=*", true);
                }
                if (CheckItem == 1) {
                    RootUtils.execCommand("settings put global policy_control immersive.navigation=*", true);
                }
                if (CheckItem == 2) {
                    RootUtils.execCommand("settings put global policy_control immersive.full=*", true);
                }
                if (CheckItem == 3) {
                    RootUtils.execCommand("settings put global policy_control null", true);
                }
            } else {
                // Without root, a notice dialog appears instead and no setting changes; both of
                // its buttons only dismiss it.
                DialogPermissionBinding dialogRootPermissionBinding = DialogPermissionBinding.inflate(LayoutInflater.from(context));
                final AlertDialog dialog1 = new MaterialAlertDialogBuilder(context).setView(dialogRootPermissionBinding.getRoot()).create();
                dialog1.show();
                WindowManager.LayoutParams layoutParams = dialog1.getWindow().getAttributes();
                // This dialog uses eight tenths instead of nine: 1080 / 10 * 8 = 864 pixels.
                layoutParams.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 8;
                dialog1.getWindow().setAttributes(layoutParams);
                dialog1.getWindow().setWindowAnimations(com.bilizs.toolbox.R.style.MyDialogScale);
                dialogRootPermissionBinding.lottie.setAnimation("error.json");
                dialogRootPermissionBinding.title.setText("无Root权限");
                dialogRootPermissionBinding.subTitle.setText("当前设备没有Root权限，Root权限为系统最高权限，必须获取完整的Root权限才能保证程序的部分功能正常运行");
                dialogRootPermissionBinding.button1.setText("取消");
                dialogRootPermissionBinding.button2.setText("确定");
                dialogRootPermissionBinding.button1.setOnClickListener(view -> dialog1.dismiss());
                dialogRootPermissionBinding.button2.setOnClickListener(view -> dialog1.dismiss());
            }
        }
    }
    /**
     * Called from the positive button of the wallpaper dialog and reads the checked row the same
     * way applyStatusBarPolicy does. The loading dialog is shown before the thread starts. The
     * worker path closes it from the media scan callback on success, or directly when saving
     * returns null.
     */
    public static void saveDesktopOrLockWallpaper(final Context context, DialogInterface dialog) {
        AlertDialog alertDialog = (AlertDialog) dialog;
        ListView listView = alertDialog.getListView();
        int checkItem = listView.getCheckedItemPosition();
        if (checkItem != -1) {
            AppUtils.showLoading(context);
            // 检查是否选择了提取桌面壁纸
            if (checkItem == 0) {
                // 执行保存桌面壁纸的操作，放到工作线程中
                try {
                    // The try covers only creating and starting the thread; exceptions thrown
                    // while the thread runs saveDesktopWallpaper are not caught here.
                    new Thread(() -> saveDesktopWallpaper(context)).start();
                } catch (Exception e) {
                    // 提取失败，隐藏加载动画并提示
                    AppUtils.loadingDialog.dismiss();
                    ToastUtils.error(context, "保存失败", Toast.LENGTH_SHORT, true).show();
                }
            }
            // 检查是否选择了提取锁屏壁纸
            if (checkItem == 1) {
                // 执行保存锁屏壁纸的操作，放到工作线程中
                try {
                    new Thread(() -> saveLockWallpaper(context)).start();
                } catch (Exception e) {
                    // 提取失败，隐藏加载动画并提示
                    AppUtils.loadingDialog.dismiss();
                    ToastUtils.error(context, "保存失败", Toast.LENGTH_SHORT, true).show();
                }
            }
        }
    }

    /**
     * Runs on the worker thread started above. The file name is Image- plus the current local time
     * to the second, then .png, so two saves within the same second produce the same name. The
     * context must be an Activity, because the success path casts it to post the toast to the UI
     * thread.
     */
    public static void saveDesktopWallpaper(Context context) {
        // 获取桌面壁纸
        Bitmap wallpaperDrawable = AppUtils.getHomeWallpaper(context);
        // 定义保存路径
        String path = "/宇宙工具箱/桌面壁纸/";
        // 定义文件名
        String fileName = "Image-" + new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss").format(new Date()) + ".png";
        // 调用saveBitmap方法保存图片
        String filePath = AppUtils.saveBitmap(wallpaperDrawable, path, fileName);
        // A null return from saveBitmap counts as failure: the loading dialog is closed and no
        // toast is shown.
        if (filePath != null) {
            // 通知媒体库更新
            MediaScannerConnection.scanFile(context, new String[]{filePath}, null, (path1, uri) -> {
                notifyMediaScan(context, uri);
            });
            // 在UI线程中显示提示信息
            ((Activity) context).runOnUiThread(() -> showDesktopSavedToast(context, filePath));
        } else {
            // 保存失败，隐藏加载动画
            AppUtils.loadingDialog.dismiss();
        }
    }

    /**
     * Receives the uri reported by the scan callback and closes the loading dialog at the end;
     * this is where the successful desktop path ends the loading state.
     */
    public static void notifyMediaScan(Context context, Uri uri) {
        // 创建一个媒体扫描请求的意图
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // 设置媒体文件的数据URI
        mediaScanIntent.setData(uri);
        // 发送媒体扫描请求的广播
        context.sendBroadcast(mediaScanIntent);
        // 隐藏加载动画
        AppUtils.loadingDialog.dismiss();
    }

    /**
     * Runs on the UI thread through runOnUiThread and shows the full path that saveBitmap
     * returned.
     */
    public static void showDesktopSavedToast(Context context, String filePath) {
        // 在Toast中显示保存路径
        ToastUtils.success(context, "已保存到：" + filePath, Toast.LENGTH_SHORT, true).show();
    }
    /**
     * Follows the same steps as saveDesktopWallpaper, using the lock-screen bitmap and its own
     * scan and toast helpers. The folder is the app name followed by the lock-screen folder, and
     * the same same-second naming rule applies.
     */
    public static void saveLockWallpaper(Context context) {
        // 获取锁屏壁纸的Drawable
        Bitmap wallpaperDrawable = AppUtils.getLockWallpaper(context);
        // 定义保存路径
        String path = "/" + context.getString(R.string.app_name) + "/锁屏壁纸/";
        // 定义文件名
        String fileName = "Image-" + new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss").format(new Date()) + ".png";
        // 调用saveBitmap方法保存图片
        String filePath = AppUtils.saveBitmap(wallpaperDrawable, path, fileName);
        if (filePath != null) {
            // 通知媒体库更新
            MediaScannerConnection.scanFile(context, new String[]{filePath}, null, (path1, uri) -> {
                notifyLockMediaScan(context, uri);
            });
            // 在UI线程中显示提示信息
            ((Activity) context).runOnUiThread(() -> showLockSavedToast(context, filePath));
        } else {
            AppUtils.loadingDialog.dismiss();
        }
    }

    /**
     * Mirrors notifyMediaScan for the lock-screen path; both close the loading dialog after
     * broadcasting.
     */
    public static void notifyLockMediaScan(Context context, Uri uri) {
        // 创建一个媒体扫描请求的意图
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // 设置媒体文件的数据URI
        mediaScanIntent.setData(uri);
        // 发送媒体扫描请求的广播
        context.sendBroadcast(mediaScanIntent);
        // 隐藏加载动画
        AppUtils.loadingDialog.dismiss();
    }

    public static void showLockSavedToast(Context context, String filePath) {
        // 在Toast中显示保存路径
        ToastUtils.success(context, "已保存到：" + filePath, Toast.LENGTH_SHORT, true).show();
    }

    /**
     * Called from onShow, after the buttons exist. The positive listener does not dismiss on its
     * own, so an empty field leaves the dialog open with an error.
     */
    public static void bindQqChatDialogButtons(AlertDialog mDialog, TextInputEditText textInputEditText, TextInputLayout textInputLayout, Context context) {
        Button positiveButton = mDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        Button negativeButton = mDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        positiveButton.setOnClickListener(view -> openQqChat(textInputEditText, textInputLayout, mDialog, context));
        negativeButton.setOnClickListener(view -> dismissQqDialog(mDialog));
    }

    /**
     * An empty field shows the error and keeps the dialog open. Otherwise the dialog is dismissed
     * first and a view intent is built whose uin parameter is the typed text as is, so typing
     * 12345 gives uin=12345. If no app handles that scheme, ActivityNotFoundException is caught
     * and nothing further happens.
     */
    public static void openQqChat(TextInputEditText textInputEditText, TextInputLayout textInputLayout, AlertDialog mDialog, Context context) {
        if (TextUtils.isEmpty(textInputEditText.getText())) {
            textInputLayout.setError("请输入QQ帐号");
            textInputLayout.setErrorEnabled(true);
        } else {
            mDialog.dismiss();
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + textInputEditText.getText() + "&version=1"));
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
            }
        }
    }

    public static void dismissQqDialog(AlertDialog mDialog) {
        mDialog.dismiss();
    }

    /**
     * Follows the same pattern as bindQqChatDialogButtons: the positive listener validates before
     * dismissing, and the negative one only dismisses.
     */
    public static void bindMoneyDialogButtons(AlertDialog mDialog, TextInputEditText textInputEditText, TextInputLayout textInputLayout, Context context) {
        Button positiveButton = mDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        Button negativeButton = mDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        positiveButton.setOnClickListener(view -> playMoneySound(textInputEditText, textInputLayout, mDialog, context));
        negativeButton.setOnClickListener(view -> dismissMoneyDialog(mDialog));
    }

    /**
     * Validates like openQqChat, then builds the audio address by appending the typed amount and
     * .mp3 to a fixed base, so typing 500 requests a file named 500.mp3. Loading is shown before
     * preparing and is dismissed by the prepared listener, the error listener or the catch,
     * whichever path runs.
     */
    public static void playMoneySound(TextInputEditText textInputEditText, TextInputLayout textInputLayout, AlertDialog mDialog, Context context) {
        if (TextUtils.isEmpty(textInputEditText.getText())) {
            textInputLayout.setError("请输入金额数量");
            textInputLayout.setErrorEnabled(true);
        } else {
            mDialog.dismiss();
            String Url = "https://mm.cqu.cc/share/zhifubaodaozhang/mp3/" + textInputEditText.getText() + ".mp3";
            AppUtils.showLoading(context);
            try{
                // reset() is needed before setDataSource on a player that has already played or
                // failed; it also stops any earlier clip and clears its source.
                mediaPlayer.reset();
                mediaPlayer.setDataSource(Url);
                // prepareAsync returns at once. Loading is dismissed in the prepared or error
                // callback, or in the catch below if setting the source or preparing throws
                // synchronously.
                mediaPlayer.prepareAsync();
                mediaPlayer.setOnPreparedListener(MediaPlayer -> {
                    startPlayback();
                });
                mediaPlayer.setOnCompletionListener(mp -> {
                    onPlaybackComplete();
                });
                // Returning true marks the error as handled, so the completion listener is not
                // called after an error.
                mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                    AppUtils.loadingDialog.dismiss();
                    return true;
                });
            }catch (Exception e){
                AppUtils.loadingDialog.dismiss();
            }
        }
    }

    /**
     * Runs from the prepared listener, so the player is already prepared and start() is valid
     * here.
     */
    public static void startPlayback() {
        AppUtils.loadingDialog.dismiss();
        mediaPlayer.start();
    }

    /**
     * Does nothing; the player stays in its completed state until the next reset in
     * playMoneySound.
     */
    public static void onPlaybackComplete() {

    }

    /**
     * Only closes the amount dialog; no playback starts.
     */
    public static void dismissMoneyDialog(AlertDialog mDialog) {
        mDialog.dismiss();
    }
}
