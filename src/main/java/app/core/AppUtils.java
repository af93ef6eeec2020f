/*
 * Static helpers for an Android app: a loading dialog, server-driven update and announcement
 * dialogs, copy, confirm and download dialogs, plus clipboard, image crop, wallpaper, bitmap
 * saving, device info and package checks. The update and announcement checks fetch JSON through
 * OkHttpUtils and build Material dialogs from its fields. Both first store the "sp"
 * SharedPreferences in the static preferences field, which the update callback later reads. The
 * download flow starts in showDownloadDialog; onDownloadClick takes that dialog's views, checks
 * the typed name and starts a DownloadTask. The task's progress drives the dialog's bar, and
 * DownloadCompleteListener handles its end. Each dialog is shown first and only then resized
 * through its window attributes: the loading dialog to three fifths of the screen width, the
 * others to nine tenths.
 */
package app.core;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.bilizs.SOgJCd.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.NetworkInterface;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import downloader.DownloadTask;

import com.google.gson.JsonParseException;




import okhttp3.Call;

import downloader.DownloadBuilder;

import toast.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AppUtils {

    /**
     * Shared preferences handle, reassigned from the "sp" file on each checkUpdate or
     * showAnnouncement call. The update response handler reads "app_edition" from it, and
     * checkUpdate sets it before sending its request.
     */
    public static SharedPreferences preferences;

    // 加载弹窗
    public static AlertDialog loadingDialog;

    /**
     * Posts to the UI thread, so it may be called from a background thread. Each call replaces loadingDialog
     * with a new dialog, so only the most recent one can be dismissed through loadingDialog.
     */
    public static void showLoading(Context context) {
        ((Activity) context).runOnUiThread(() -> {
            // Hiding the keyboard is best effort. With no focused view, getCurrentFocus can return
            // null; any exception here is only printed, so the dialog below is still built.
            try {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(((Activity) context).getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                loadingDialog = new MaterialAlertDialogBuilder(context).create();
                View view = View.inflate(context, R.layout.dialog_loading, null);
                loadingDialog.setView(view);
                // The dialog is shown before its window attributes are changed, so the background,
                // size, dim and animation below apply to the live window.
                loadingDialog.show();
                loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
                WindowManager.LayoutParams layoutParams = loadingDialog.getWindow().getAttributes();
                // Integer division runs first. On a 1080 px wide screen this gives 1080 / 5 = 216,
                // times 3 = 648 px. The height also uses the screen width, so the loading dialog
                // is square.
                layoutParams.width = (context.getResources().getDisplayMetrics().widthPixels) / 5 * 3;
                layoutParams.height = (context.getResources().getDisplayMetrics().widthPixels) / 5 * 3;
                layoutParams.dimAmount = 0.6f;
                loadingDialog.getWindow().setAttributes(layoutParams);
                //动画
                loadingDialog.getWindow().setWindowAnimations(R.style.MyDialogScale);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    // 检测更新
    public static void checkUpdate(@NonNull Context context) {
        // Set before the request so that handleResponse can compare the stored version when the
        // reply arrives.
        preferences = context.getSharedPreferences("sp", Context.MODE_PRIVATE);
        GetBuilder Builder = OkHttpUtils.get();
        String volley = UrlUtils.getUrl("/ajax.php?act=edat_update");
        Builder.url(AppConfig.appendAppParams(volley));
        Builder.build().execute(new StringCallback() {
            @Override
            public void onResponse(String response, int id) {
                handleResponse(response);
            }

            private void handleResponse(String response) {
                Log.e("更新状态", response);
                try {
                    JSONObject jb = new JSONObject(response);
                    // The "on" field gates the check: "0" only logs, and any other value goes on
                    // to compare versions. A missing field or a malformed body throws
                    // JSONException, which is caught below, so no dialog appears.
                    if (jb.get("on").toString().equals("0")) {
                        Log.e("更新状态", "关闭");
                    } else {
                        Log.e("更新状态", "kaiqi");
                        Log.e("更新状态", String.valueOf(jb.get("on")));
                        // The dialog appears only when the server's "versions" value differs from
                        // the stored "app_edition". When nothing has been stored, "0" is used for
                        // the comparison.
                        if (!jb.get("versions").equals(preferences.getString("app_edition", "0"))) {
                            // Both buttons are created with null listeners and get real click
                            // listeners in the show listener. Setting a button's click listener
                            // directly replaces the dialog's own dismiss-on-click, so a press
                            // opens a link while the dialog stays up.
                            AlertDialog mDialog = new MaterialAlertDialogBuilder(context)
                                    .setPositiveButton("网盘更新", null)
                                    .setNeutralButton((String) jb.get("official_title"), null).create();
                            mDialog.setTitle(String.valueOf(jb.get("title")));
                            // 直接在对话框中显示所有更新日志，无需截断
                            String fullUpdateLog = String.valueOf(jb.get("content"));
                            mDialog.setMessage(fullUpdateLog);
                            // 如果服务器说能取消就能取消，否则不能取消
                            mDialog.setCancelable(!String.valueOf(jb.get("constraint")).equals("1"));
                            mDialog.setOnShowListener(dialog -> {
                                Button button1 = mDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                                Button button2 = mDialog.getButton(AlertDialog.BUTTON_NEUTRAL);
                                button1.setOnClickListener(view -> {
                                    try {
                                        // The "url" field is opened with an ACTION_VIEW intent. A
                                        // missing field or a failed start is only printed, and the
                                        // dialog stays open.
                                        Uri uri = Uri.parse(String.valueOf(jb.get("url")));
                                        Intent intent = new Intent();
                                        intent.setAction("android.intent.action.VIEW");
                                        intent.setData(uri);
                                        context.startActivity(intent);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                });
                                button2.setOnClickListener(view -> {
                                    Intent intent = new Intent();
                                    intent.setAction("android.intent.action.VIEW");
                                    Uri content_url = null;
                                    try {
                                        // If "official" cannot be read, content_url stays null and
                                        // the intent is started with no data.
                                        content_url = Uri.parse((String) jb.get("official"));
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    intent.setData(content_url);
                                    context.startActivity(intent);
                                });
                            });
                            mDialog.show();
                            WindowManager.LayoutParams layoutParams = mDialog.getWindow().getAttributes();
                            // The dialog width is nine tenths of the screen: 1080 / 10 = 108,
                            // times 9 = 972 px on a 1080 px wide screen.
                            layoutParams.width = (context.getResources().getDisplayMetrics().widthPixels) / 10 * 9;
                            mDialog.getWindow().setAttributes(layoutParams);
                            mDialog.getWindow().setWindowAnimations(R.style.MyDialogScale);
                        }
                    }
                } catch (JsonParseException | JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed request only logs, and the user sees nothing.
                Log.e("更新状态", "加载失败");
            }
        });
    }

    /**
     * 显示公告弹窗信息
     */
    public static void showAnnouncement(Context context) {
        // Refreshes the shared preferences field in the same way as checkUpdate, although this
        // flow itself never reads it.
        preferences = context.getSharedPreferences("sp", Context.MODE_PRIVATE);
        GetBuilder Builder = OkHttpUtils.get();
        String volley = UrlUtils.getUrl("/ajax.php?act=edat_announcement");
        Builder.url(AppConfig.appendAppParams(volley));
        Builder.build().execute(new StringCallback() {
            @Override
            public void onResponse(String response, int id) {
                handleResponse(response);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }

            private void handleResponse(String response) {
                try {
                    Log.e("弹窗", response);
                    JSONObject jb = new JSONObject(response);
                    // An "off" value of "0" shows nothing. Any other value builds a notice whose
                    // single button label comes from "button_name".
                    if (jb.get("off").toString().equals("0")) {
                    } else {
                        AlertDialog mDialog = new MaterialAlertDialogBuilder(context)
                                .setPositiveButton((String) jb.get("button_name"), null).create();
                        mDialog.setTitle("温馨提示");
                        mDialog.setMessage(String.valueOf(jb.get("content")));
                        mDialog.setOnShowListener(dialog -> {
                            Button button1 = mDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                            button1.setOnClickListener(view -> {
                                try {
                                    // A "button_type" of "0" just closes the dialog. Any other
                                    // value opens "button_url" and leaves the dialog open, because
                                    // this listener replaced the default dismiss.
                                    if (jb.get("button_type").toString().equals("0")) {
                                        // 关闭弹窗
                                        mDialog.dismiss();
                                    } else {
                                        // 打开网址
                                        Uri uri = Uri.parse(String.valueOf(jb.get("button_url")));
                                        Intent intent = new Intent();
                                        intent.setAction("android.intent.action.VIEW");
                                        intent.setData(uri);
                                        context.startActivity(intent);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            });
                        });
                        mDialog.show();
                        WindowManager.LayoutParams layoutParams = mDialog.getWindow().getAttributes();
                        layoutParams.width = (context.getResources().getDisplayMetrics().widthPixels) / 10 * 9;
                        mDialog.getWindow().setAttributes(layoutParams);
                        mDialog.getWindow().setWindowAnimations(R.style.MyDialogScale);
                    }
                } catch (JsonParseException | JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //对话框样式选择下载路径
    public static void showDownloadDialog(Context context, String title, String message, String url, String fileName, String fileNames) {
        // Builds the download dialog from dialog_download. fileNames pre-fills the name field,
        // while fileName is the folder under the root path that is handed on to the save handler.
        AlertDialog mDialog = new MaterialAlertDialogBuilder(context).create();
        View dialogContent = View.inflate(context, R.layout.dialog_download, null);
        mDialog.setTitle(title);
        mDialog.setMessage(message);
        mDialog.setView(dialogContent);
        mDialog.show();

        MaterialButton button1 = dialogContent.findViewById(R.id.button1);
        MaterialButton button2 = dialogContent.findViewById(R.id.button2);
        ProgressBar progressBar = dialogContent.findViewById(R.id.jdt);
        TextInputEditText editText = dialogContent.findViewById(R.id.textInputEditText);
        TextInputLayout textInputLayout = dialogContent.findViewById(R.id.textInputLayout);

        // 设置初始文件名
        editText.setText(fileNames);

        // 文本输入监听
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Clears an earlier "enter a file name" error as soon as the user starts editing.
                textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // 取消按钮
        button1.setText("取消");                //取消按钮
        button1.setOnClickListener(view -> mDialog.dismiss());  //取消下载

        // 确认下载
        button2.setText("保存");        //保存文件
        // SubmitClickListener receives every argument onDownloadClick takes except the clicked
        // view.
        button2.setOnClickListener(new SubmitClickListener(editText, textInputLayout, button2, progressBar, url, fileName, mDialog, context));            //下载按钮

        // 对话框尺寸设置
        WindowManager.LayoutParams layoutParams = mDialog.getWindow().getAttributes();
        layoutParams.width = (context.getResources().getDisplayMetrics().widthPixels) / 10 * 9;
        mDialog.getWindow().setAttributes(layoutParams);
        // 动画
        mDialog.getWindow().setWindowAnimations(R.style.MyDialogScale);

    }

    /**
     * The download dialog's save button: checks the name, then downloads into the root path plus fileName.
     */
    public static void onDownloadClick(TextInputEditText editText, TextInputLayout textInputLayout, MaterialButton button2, ProgressBar progressBar, String url, String fileName, AlertDialog mDialog, Context context, View view) {
        // 验证文件名
        if (TextUtils.isEmpty(editText.getText())) {
            // An empty name shows the error and returns before the button, the bar or any download
            // is touched.
            textInputLayout.setError("请输入文件名称");  //文件名称错误
            textInputLayout.setErrorEnabled(true);
            return;
        }
        // Disabling save keeps a second tap from starting another task. The button is never
        // re-enabled here; DownloadCompleteListener dismisses the dialog on both completion and
        // error.
        button2.setEnabled(false);
        button2.setText("请稍等");  //下载按钮
        progressBar.setVisibility(View.VISIBLE);  //进度条显示
        // 创建下载目录
        if (!ImageUtils.isFileExists(ImageUtils.getRootPath().concat(fileName))) {
            // The target folder is the root path plus fileName, and it is created only when
            // missing.
            ImageUtils.createDir(ImageUtils.getRootPath().concat(fileName));
        }
        // 下载文件
        DownloadTask task = DownloadBuilder.download(url, ImageUtils.getRootPath().concat(fileName), String.valueOf(editText.getText())).build();
        task.setOnStartOrResumeListener(() -> {

        });
        task.setOnPauseListener(() -> {

        });
        task.setOnCancelListener(EmptyCallback.INSTANCE);
        // 下载进度
        task.setOnProgressListener(progress -> {
            // Converts the byte counts to a whole percent. For example, 512 of 2048 bytes gives
            // 51200 / 2048 = 25. The bar leaves indeterminate mode on the first progress event.
            long d = progress.currentBytes * 100L / progress.totalBytes;
            button2.setText("下载中");
            progressBar.setIndeterminate(false);
            progressBar.setProgress((int) d);
        });
        // 下载完成
        task.start(new DownloadCompleteListener(progressBar, mDialog, context, fileName, editText));
    }

    /**
     * Starts a UCrop session on imagePath from the given Activity, with the frame fixed to the
     * Xi:Yi ratio. It returns at once, before any cropping happens; UCrop delivers the result to
     * the activity's result callback.
     */
    @SuppressLint("WrongConstant")
    public static String cropImage(Context context, String imagePath, float Xi, float Yi) {

        // 确保目标目录存在
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Creates the public Pictures directory when it is missing.
        if (!dir.exists()) dir.mkdirs();

        // 使用临时文件作为输出
        File targetFile = new File(dir, ".Crop.jpg");
        // Every call targets the same ".Crop.jpg" file, so each crop overwrites the previous one.
        // By convention, the leading dot hides the file from normal listings.
        String b = targetFile.getAbsolutePath();

        // 使用原始文件进行裁剪
        Uri sourceUri = Uri.fromFile(new File(imagePath));
        Uri destUri = Uri.fromFile(targetFile);

        UCrop uCrop = UCrop.of(sourceUri, destUri);

        // 配置裁剪选项
        UCrop.Options options = new UCrop.Options();
        options.setAllowedGestures(1, 2, 3);
        // With free-style cropping off, the user cannot change the frame's ratio. For example, Xi
        // 16 and Yi 9 keep it at 16:9.
        options.setFreeStyleCropEnabled(false);
        // 应用选项
        uCrop.withOptions(options);
        // 设置宽高比例
        uCrop.withAspectRatio(Xi, Yi);
        // 开始裁剪
        uCrop.start((Activity) context);

        // This path names the output file, which is written only after the user confirms the crop.
        return b;

    }

    /**
     * Returns the text of the first clipboard item. It returns "" when there is no clipboard
     * service, no primary clip or an empty clip.
     */
    public static String getClipboardText(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null && clipboard.hasPrimaryClip() && clipboard.getPrimaryClip().getItemCount() > 0) {
            CharSequence text = clipboard.getPrimaryClip().getItemAt(0).getText();
            return String.valueOf(text);
        }
        return "";
    }

    // 对话框样式选择是复制还是取消
    public static void showCopyDialog(Context context, String title, String message) {
        // Builds a message dialog whose copy button puts the message on the clipboard and whose
        // cancel button only closes it. Both actions are wired in the show listener.
        AlertDialog mDialog = new MaterialAlertDialogBuilder(context).setPositiveButton("复制", null).setNegativeButton("取消", null).create();
        mDialog.setTitle(title);
        mDialog.setMessage(message);
        mDialog.setOnShowListener(dialog -> {
            Button button1 = mDialog.getButton(AlertDialog.BUTTON_POSITIVE);
            Button button2 = mDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            button1.setOnClickListener(view -> {
                mDialog.dismiss();
                // The dialog is dismissed first. The message is then stored as plain text with the
                // label "clipboard", and a success toast follows.
                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("clipboard", message);
                cm.setPrimaryClip(mClipData);
                ToastUtils.makeToast(context, "复制成功", 0, true).show();
            });
            button2.setOnClickListener(view -> mDialog.dismiss());
        });
        mDialog.show();
        WindowManager.LayoutParams layoutParams = mDialog.getWindow().getAttributes();
        layoutParams.width = (context.getResources().getDisplayMetrics().widthPixels) / 10 * 9;
        mDialog.getWindow().setAttributes(layoutParams);
        //动画
        mDialog.getWindow().setWindowAnimations(R.style.MyDialogScale);
    }

    // 对话框样式选择是确定还是取消
    public static void showConfirmDialog(Context context, String title, String message) {
        // Both buttons only dismiss the dialog. No callback or result is passed back, so the
        // caller cannot tell which button was pressed.
        AlertDialog mDialog = new MaterialAlertDialogBuilder(context).setPositiveButton("确定", null).setNegativeButton("取消", null).create();
        mDialog.setTitle(title);
        mDialog.setMessage(message);
        mDialog.setOnShowListener(dialog -> {
            Button button1 = mDialog.getButton(AlertDialog.BUTTON_POSITIVE);
            Button button2 = mDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            button1.setOnClickListener(view -> mDialog.dismiss());
            button2.setOnClickListener(view -> mDialog.dismiss());
        });
        mDialog.show();
        WindowManager.LayoutParams layoutParams = mDialog.getWindow().getAttributes();
        layoutParams.width = (context.getResources().getDisplayMetrics().widthPixels) / 10 * 9;
        mDialog.getWindow().setAttributes(layoutParams);
        //动画
        mDialog.getWindow().setWindowAnimations(R.style.MyDialogScale);
    }

    /**
     * 检查手机是否连接VPN
     *
     * @return true 连接
     */
    public static boolean isVpnConnected() {

        // Collects the names of every network interface that is currently up. A "tun0" or "ppp0"
        // interface among them counts as a VPN.
        List<String> interfaces = new ArrayList<>();
        try {
            for (NetworkInterface intf : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (intf.isUp()) {
                    interfaces.add(intf.getName());
                }
            }
        } catch (Exception e) {
        }
        // If enumeration throws part way, the names gathered so far still decide the result. If it
        // throws at once, the result is false.
        return interfaces.contains("tun0") || interfaces.contains("ppp0");
    }

    public static String getDeviceInfo() {
        // Builds a multi-line report of Build fields, each followed by a blank line except the
        // last USER entry.
        StringBuilder mSb = new StringBuilder();
        mSb.append("主板： " + android.os.Build.BOARD).append("\n\n");//主板
        mSb.append("系统启动程序版本号： " + android.os.Build.BOOTLOADER).append("\n\n");
        mSb.append("系统定制商： " + android.os.Build.BRAND).append("\n\n");//系统定制商
        // Each ABI list is joined with " , " and left out entirely when empty. For example,
        // {"armeabi-v7a", "armeabi"} gives "[ armeabi-v7a , armeabi ]".
        if (Build.SUPPORTED_32_BIT_ABIS.length != 0) {
            mSb.append("cpu指令集:").append(" [ 32位 ] ").append("[ ");
            for (int index = 0; index < Build.SUPPORTED_32_BIT_ABIS.length; index++) {
                if (index == Build.SUPPORTED_32_BIT_ABIS.length - 1) {
                    mSb.append(Build.SUPPORTED_32_BIT_ABIS[index]);
                } else {
                    mSb.append(Build.SUPPORTED_32_BIT_ABIS[index] + " , ");
                }
            }
            mSb.append(" ]").append("\n\n");
        } //cpu指令集
        if (Build.SUPPORTED_64_BIT_ABIS.length != 0) {
            mSb.append("cpu指令集:").append(" [ 64位 ] ").append("[ ");
            for (int index = 0; index < Build.SUPPORTED_64_BIT_ABIS.length; index++) {
                if (index == Build.SUPPORTED_64_BIT_ABIS.length - 1) {
                    mSb.append(Build.SUPPORTED_64_BIT_ABIS[index]);
                } else {
                    mSb.append(Build.SUPPORTED_64_BIT_ABIS[index] + " , ");
                }
            }
            mSb.append(" ]").append("\n\n");
        }//cpu指令集
        mSb.append("设置参数： " + android.os.Build.DEVICE).append("\n\n");//设置参数
        mSb.append("显示屏参数： " + android.os.Build.DISPLAY).append("\n\n");//显示屏参数
        mSb.append("无线电固件版本： " + android.os.Build.getRadioVersion()).append("\n\n");//无线电固件版本：
        mSb.append("硬件识别码： " + android.os.Build.FINGERPRINT).append("\n\n");//硬件识别码
        mSb.append("硬件名称： " + android.os.Build.HARDWARE).append("\n\n");//硬件名称
        mSb.append("HOST: " + android.os.Build.HOST).append("\n\n");
        mSb.append("修订版本列表： " + android.os.Build.ID).append("\n\n");
        mSb.append("硬件制造商： " + android.os.Build.MANUFACTURER).append("\n\n");
        mSb.append("版本： " + android.os.Build.MODEL).append("\n\n");
        mSb.append("硬件序列号：" + android.os.Build.SERIAL).append("\n\n");
        mSb.append("手机制造商：" + android.os.Build.PRODUCT).append("\n\n");
        mSb.append("描述Build的标签：" + android.os.Build.TAGS).append("\n\n");
        mSb.append("TIME: " + android.os.Build.TIME).append("\n\n");
        mSb.append("builder类型：" + android.os.Build.TYPE).append("\n\n");
        mSb.append("USER: " + android.os.Build.USER);
        return mSb.toString();
    }

    public static int dpToPx(Context context, float dp) {
        // The cast truncates toward zero. For example, 10 dp at density 2.75 is 27.5 px and comes
        // back as 27.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * 文本截取
     */
    public static String substringBetween(String text, String before, String after) {
        // Returns the text between the first occurrence of before and the next occurrence of
        // after. For example, "a[b]c" with "[" and "]" gives "b".
        if (text.contains(before) && text.contains(after)) {
            String sub = text.substring(text.indexOf(before) + before.length());
            // after is searched only in the text that follows before. So "x]a[b" with "[" and "]"
            // gives "": the sole "]" comes earlier.
            return sub.contains(after) ? sub.substring(0, sub.indexOf(after)) : "";
        } else {
            return "";
        }
    }

    public static String saveBitmap(Bitmap toSaveBitmap, String path, String filename) {
        // A null bitmap returns null before any directory is created.
        if (toSaveBitmap == null) return null;
        SimpleDateFormat sf = new SimpleDateFormat("HH-mm-ss");
        Date date = new Date();
        String saveString = sf.format(date);
        // The folder is the root path plus path, and it is created only when missing.
        if (!ImageUtils.isFileExists(ImageUtils.getRootPath().concat(path))) {
            ImageUtils.createDir(ImageUtils.getRootPath().concat(path));
        }
        File appDir = new File(ImageUtils.getRootPath().concat(path));
        // FileOutputStream truncates an existing file, so a file with the same name in that folder
        // is overwritten.
        File file = new File(appDir, filename);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // PNG is lossless, so the quality value 100 has no effect. The method returns the
            // absolute path on success or null on any exception; the finally block closes the
            // stream either way.
            toSaveBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static Bitmap getHomeWallpaper(@NonNull Context context) {
        // Reads the home-screen (FLAG_SYSTEM) wallpaper file. Below API 24 (N) the descriptor
        // stays null and the method returns null. getWallpaperFile also returns null when no
        // static image file exists, for example with a live wallpaper.
        WallpaperManager wm = WallpaperManager.getInstance(context);
        ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
        ParcelFileDescriptor pfd = null;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            pfd = wm.getWallpaperFile(WallpaperManager.FLAG_SYSTEM);
        }
        if (pfd == null) return null;
        FileDescriptor fd = pfd.getFileDescriptor();
        // The bitmap is decoded fully before the descriptor is closed. The descriptor is closed
        // even when decoding yields null.
        Bitmap originalBitmap = BitmapFactory.decodeFileDescriptor(fd);
        try {
            pfd.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return originalBitmap;
    }

    public static Bitmap getLockWallpaper(@NonNull Context context) {
        // Same steps as getHomeWallpaper, but for the lock-screen (FLAG_LOCK) wallpaper.
        WallpaperManager wm = WallpaperManager.getInstance(context);
        ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
        ParcelFileDescriptor pfd = null;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            pfd = wm.getWallpaperFile(WallpaperManager.FLAG_LOCK);
        }
        if (pfd == null) return null;
        FileDescriptor fd = pfd.getFileDescriptor();
        Bitmap originalBitmap = BitmapFactory.decodeFileDescriptor(fd);
        try {
            pfd.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return originalBitmap;
    }

    /**
     * 将毫秒数格式化为MM:SS格式
     *
     * @param milliseconds 毫秒数
     * @return 格式化后的字符串
     */
    public static String formatDuration(long milliseconds) {
        String stringBuilder = "";
        // totalSeconds holds whole minutes and seconds the rounded rest. For example, 65000 ms
        // gives 1 and round(5.0) = 5, which prints as "01:05".
        long totalSeconds = milliseconds / 60000;
        long remainingMilliseconds = milliseconds % 60000;
        long seconds = Math.round(remainingMilliseconds / 1000.0f);
        // 四舍五入到60秒时进位到分钟
        if (seconds >= 60) {
            // Rounding can reach 60. For example, 119600 ms gives 1 minute and round(59.6) = 60,
            // which carries to 2 minutes and 0 seconds and prints as "02:00".
            totalSeconds++;
            seconds -= 60;
        }
        // Only values under 10 get a leading zero. Minutes are not capped, so 6000000 ms prints as
        // "100:00".
        if (totalSeconds < 10) {
            stringBuilder += "0";
        }
        stringBuilder += totalSeconds + ":";
        if (seconds < 10) {
            stringBuilder += "0";
        }
        stringBuilder += seconds;
        return stringBuilder;
    }

    public static void launchApp(Context context, String packageName) {
        try {
            // Any exception while getting or starting the launch intent ends in the "not
            // installed" toast, whatever the actual cause.
            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            context.startActivity(launchIntent);
        } catch (Exception e) {
            Toast.makeText(context, "没有安装", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 检查APP是否安装
     */
    public static boolean isPackageInstalled(Context context, String pkgName) {
        // A null or empty package name returns false without querying the package manager.
        if (pkgName == null || pkgName.isEmpty()) {
            return false;
        }
        PackageInfo packageInfo = null;

        try {
            // Flag 0 asks only for basic package info. NameNotFoundException is printed and leaves
            // packageInfo null, giving false.
            packageInfo = context.getPackageManager().getPackageInfo(pkgName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return packageInfo == null ? false : true;
    }

}
