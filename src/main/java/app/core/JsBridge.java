/*
 * Lets a WebView page call native actions. Once an instance is registered as a JavaScript
 * interface, the page's script can call each @JavascriptInterface method. The constructor binds
 * the hosting Activity and assigns the static prefs to the private "sp" preferences file. The
 * unlock, expiry, user-ID and one-time-event methods read and write that file, so an instance must
 * exist before any of them run. Other methods show styled toasts, open an address, copy text,
 * check installed packages or close the Activity. The many download handlers share one flow: show
 * a loading dialog, fetch a config entry by numeric id asynchronously, hide the dialog, then open
 * a download dialog with the returned url or show an error toast.
 */
package app.core;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.StringCallback;
import okhttp3.Call;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;

import com.taltedex.toolbox.activity.SniffingActivity;
import com.just.agentweb.AgentWeb;

import java.util.Date;

import com.google.gson.JsonParseException;



import toast.ToastUtils;


import app.analytics.EventAgent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 供网页 JavaScript 调用的接口
 */
public class JsBridge {
    /**
     * Static, so all instances share one reference and every constructor call reassigns it to the
     * same "sp" file. A method that reads it before the first JsBridge is built would dereference
     * null.
     */
    public static SharedPreferences prefs;

    /**
     * Kept so that js_rw, end and r1 can finish the hosting screen and js_browser can start
     * SniffingActivity from it.
     */
    public final Activity activity;
    /**
     * The same object as activity, typed as a Context for toasts, dialogs, the clipboard service
     * and the package check.
     */
    public final Context context;

    /**
     * The AgentWeb argument is accepted but neither stored nor used; only the Activity is kept.
     */
    public JsBridge(Activity activity, AgentWeb mAgentWeb) {
        Log.e("AndroidToJsUtils", "初始化js成功");
        this.activity = activity;
        this.context = activity;
        // This assignment is what makes the preference-backed methods usable, and MODE_PRIVATE
        // keeps the file readable only by this app.
        prefs = activity.getSharedPreferences("sp", Context.MODE_PRIVATE);
        Log.e("", activity.getPackageName());

    }


    /**
     * 弹出一个Toast
     *
     * @param data 数据
     */
    @JavascriptInterface
    public String getAndroid(final String data) {
        // The page can use the constant return value "Android" to confirm that the bridge answers.
        // The data argument only goes to the log under tag "asd"; it never reaches the toast,
        // whose text is fixed.
        ToastUtils.info(context, "调用成功", Toast.LENGTH_SHORT, true).show();
        System.out.println("JS调用了Android的hello方法");
        Log.e("asd", data);
        return "Android";
    }

    /**
     * Chooses a ToastUtils style from code: "1" normal, "2" success, "3" info, "4" error, "5"
     * warning. Any other string falls back to info, so code "9" with data "ok" shows an info toast
     * reading "ok". A null code throws at the first equals, because the comparison is made on code
     * rather than on the literal.
     */
    @JavascriptInterface
    public void js_Toasty(final String data, final String code) {
        if (code.equals("1")) {
            // Only the normal style uses the two-argument overload; every other branch passes
            // LENGTH_SHORT and true explicitly.
            ToastUtils.normal(context, data).show();
        } else if (code.equals("2")) {
            ToastUtils.success(context, data, Toast.LENGTH_SHORT, true).show();
        } else if (code.equals("3")) {
            ToastUtils.info(context, data, Toast.LENGTH_SHORT, true).show();
        } else if (code.equals("4")) {
            ToastUtils.error(context, data, Toast.LENGTH_SHORT, true).show();
        } else if (code.equals("5")) {
            ToastUtils.warning(context, data, Toast.LENGTH_SHORT, true).show();
        } else {
            ToastUtils.info(context, data, Toast.LENGTH_SHORT, true).show();
        }

    }

    /**
     * Records the current task as completed and closes the page, unless a package name was
     * supplied and that package is not installed.
     */
    @JavascriptInterface
    public String js_rw(final String packageName) {
        // A null packageName skips the install check entirely and goes straight to writing the
        // completion flag.
        if (packageName != null) {
            boolean checkApp = AppUtils.isPackageInstalled(context, packageName);
            // When the package is missing, the user only sees a dialog. Nothing is written to
            // prefs and the Activity stays open, yet the page still receives "true", so the return
            // value cannot tell the page which path ran.
            if (!checkApp) {
                // 没有安装
                new AlertDialog.Builder(context)
                        .setTitle("提示")
                        .setMessage("请自己完成任务")
                        .setPositiveButton("确定", (dialog, which) -> dismissDialog(dialog))
                        .show();
                return "true";
            }
        }

        // The task id comes from the rw_id preference, which another part of the app writes; it
        // defaults to "0". With rw_id "3" the written key is "rw_3" with value "1", and with no
        // rw_id stored the key is "rw_0". apply() updates the in-memory preferences at once and
        // writes to disk later.
        String rw_id = prefs.getString("rw_id", "0");
        prefs.edit().putString("rw_" + rw_id, "1").apply();
        ToastUtils.info(context, "已经成功解锁全部功能", Toast.LENGTH_SHORT, true).show();

        // The finish comes after the toast is queued; a toast belongs to no Activity window, so it
        // still appears after the screen closes.
        activity.finish(); // 直接关闭
        return "true";
    }

    /**
     * The dialog button lambda in js_rw forwards its DialogInterface here; dismissing is its only
     * effect.
     */
    public static void dismissDialog(DialogInterface dialog) {
        dialog.dismiss();
    }

    /**
     * The first argument carries the address despite its name. browser "1" hands it to the system
     * as an ACTION_VIEW Uri, so any app registered for that scheme may open it. "2" opens
     * SniffingActivity inside the app. Any other value, such as "0", does nothing. "true" is
     * returned in every case, and a null browser throws at the first equals.
     */
    @JavascriptInterface
    public String js_browser(final String packageName, final String browser) {

        if (browser.equals("1")) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            // Uri.parse does not validate the string. startActivity throws
            // ActivityNotFoundException when no installed app can handle the resulting Uri.
            Uri content_url = Uri.parse(packageName);
            intent.setData(content_url);
            context.startActivity(intent);

        } else if (browser.equals("2")) {
            Intent intent = new Intent();
            // SniffingActivity must read the address under exactly this extra key, "网址"; renaming
            // either side breaks the hand-off.
            intent.putExtra("网址", packageName);
            intent.setClass(activity, SniffingActivity.class);
            activity.startActivity(intent);
        }

        return "true";
    }

    @JavascriptInterface
    public String js_copy(final String packageName) {
        // 获取剪切板管理器
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // 设置内容到剪切板
        cm.setPrimaryClip(ClipData.newPlainText("clipboard", packageName));
        // The argument replaces the current primary clip as plain text labelled "clipboard";
        // despite the parameter name, any text can be passed. The result is always "true".
        return "true";
    }

    /**
     * 让Activity finish
     */
    @JavascriptInterface
    public String end() {
        // Closes the hosting screen without touching prefs, unlike js_rw and r1, and returns the
        // same fixed string as ends.
        activity.finish();
        return "你好";
    }

    /**
     * 只输出日志
     */
    @JavascriptInterface
    public String ends() {
        // Only writes a log line; the Activity stays open. It returns the same string as end, so
        // the page cannot tell the two apart by their result.
        Log.e("js", "ends");
        return "你好";
    }

    /**
     * 让Activity finish 开通VIP
     */
    @JavascriptInterface
    public String r1() {
        // Writes an expiry value and closes the page. The value is computed from constants alone:
        // 4092566400 / 1000 is long division giving 4092566, and adding timeOut 86400 gives
        // 4178966. Every call therefore writes the same string, "4178966", over any earlier one.
        long timeOut = 86400L;
        new Date().getTime();
        // 会员过期时间
        long now = 4092566400L / 1000;

        // The value is stored as a String, not a long, so any code that compares it with a time
        // must parse it first. The same number is logged under tag "getUser".
        prefs.edit().putString("userExpirationTime", String.valueOf(now + timeOut)).apply(); // 过期的时间，用来判斷会不会過期
        Log.e("getUser", String.valueOf(now + timeOut));


        // finish() follows apply(), so the expiry is already in the in-memory preferences when the
        // previous screen resumes and reads them.
        activity.finish();
        return "你好";
    }

    /**
     * 提交一次关键事件，同一ID只提交一次
     *
     * @param id ID
     */
    @JavascriptInterface
    public void inSubmit(String id) {
        // Reports a payment event of 0.1 through EventAgent at most once per id, keeping a marker
        // for each id under its own key. Example: for id "7" the first call reads "submitId7",
        // gets the default "0", which differs, so the event is tracked and "7" is stored. A second
        // call with "7" finds "7" and does nothing. An id of "0" equals the default on its first
        // read and so is never tracked.
        Log.e("AndroidToJsUtils", "inSubmit" + id);
        String submitID = prefs.getString("submitId" + id, "0");
        if (!submitID.equals(id)) {
            Log.e("AndroidToJsUtils", "inSubmit" + id);
            EventAgent.trackPay(0.1);
            // Storing the id itself as the value is what makes the equality check above succeed on
            // later calls. The key alone identifies the id; the value serves as the marker.
            prefs.edit().putString("submitId" + id, id).apply();
        }
    }


    /**
     * 获取用户ID
     */
    @JavascriptInterface
    public String getUid() {
        // Returns the saved userUuid, or "0" when none is saved, so the page has to treat "0" as
        // meaning no user yet.
        String userUuid = prefs.getString("userUuid", "0");
        return userUuid;
    }

    /**
     * 获取应用ID
     */
    @JavascriptInterface
    public String getAid() {
        // Delegates to AppConfig.getAppShortName with a fixed string argument and returns its
        // result unchanged.
        return AppConfig.getAppShortName("com.bilizs.SOgJCd");
    }

    /**
     * 返回app版本号
     */
    @JavascriptInterface
    public String getVersions() {

        // A fixed string returned as written, not the version read from the installed package.
        return "2.40824";
    }

    /**
     * @param packageName APP包名
     * @return 安装信息
     */
    @JavascriptInterface
    public boolean isPackageName(String packageName) {
        // The same check js_rw makes before recording a task, exposed so the page can decide in
        // advance whether to ask for an install.
        return AppUtils.isPackageInstalled(context, packageName);
    }

    /**
     * 华为下载
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @JavascriptInterface
    public void js_ios_download_hua() {
        // Shows AppUtils' loading dialog, then starts an asynchronous GET to UrlUtils.getUrl for
        // config entry id=1. The method returns as soon as the request is queued, and the outcome
        // reaches the page only through dialogs and toasts, never through a return value.
        AppUtils.showLoading(context);

        // 请求数据
        OkHttpUtils.get()
                .url(UrlUtils.getUrl("/other/TopicLibraryConfig/IosDownload.php?id=1"))
                .build().execute(new StringCallback() {
            // Called when the request itself fails. The loading dialog closes and a generic
            // failure toast appears; nothing is retried, and the page is not told.
            @Override
            public void onError(Call call, Exception e, int id) {
                AppUtils.loadingDialog.dismiss(); // 隐藏弹窗
                ToastUtils.error(context, "获取失败，请联系客服", Toast.LENGTH_SHORT, true).show();
            }

            @Override
            public void onResponse(String response, int id) {
                // Each callback dismisses AppUtils.loadingDialog as its first step, so the spinner
                // closes on the success, failure and parse-error paths alike.
                AppUtils.loadingDialog.dismiss(); // 隐藏弹窗
                try {

                    // The whole body must be a JSON object; plain text or an HTML error page
                    // throws JSONException here and leads to the system-error toast.
                    JSONObject obj = new JSONObject(response);
                    // data is turned into a string and parsed again as its own JSONObject, which
                    // accepts it either as a nested object or as a JSON-encoded string. A JSON
                    // null becomes the text "null", which fails to parse and throws.
                    JSONObject data = new JSONObject(String.valueOf(obj.get("data"))); // 返回的data数据
                    // The url is read before the code check. A body such as
                    // {"code":500,"data":null} therefore throws on the data line and shows the
                    // system-error toast, not the failure toast.
                    String download_url = String.valueOf(data.get("url")); // 下载地址

                    // code is cast to Integer, so it has to arrive as a JSON integer. 200 selects
                    // the download dialog; any other value, for example 404, shows the failure
                    // toast.
                    int intCode = (Integer) obj.get("code"); // 状态，200为正常
                    if (intCode == 200) {
                        // 开始下载
                        ButtonActions.showDownloadDialog(context, "下载主题包", download_url, "/Huawei/Themes/", "华为仿苹果主题库.hwt");
                    } else {
                        ToastUtils.error(context, "获取失败，请联系客服", Toast.LENGTH_SHORT, true).show();
                    }


                } catch (JsonParseException | JSONException e) {
                    // Parse failures get the 系统异常 message, which differs from the 获取失败 message
                    // used for request errors and non-200 codes.
                    e.printStackTrace();

                    ToastUtils.error(context, "系统异常，请联系客服", Toast.LENGTH_SHORT, true).show();
                }
            }
        });

        // Runs right after the request is queued and before either callback fires, so this log
        // line does not mean the download succeeded.
        Log.e("AndroidToJsUtils", "js_ios_download_hua");
    }

    /**
     * iPhone14模拟器
     */
    @JavascriptInterface
    public void jsDownloadApp14() {
        // Same flow as js_ios_download_hua, but for config id=13. On code 200 it opens
        // DownloadDialogs.showDownloadDialog, saving into /Download/ExampleApp/ under the .apk
        // name given in the call.
        AppUtils.showLoading(context);

        // 请求数据
        OkHttpUtils.get()
                .url(UrlUtils.getUrl("/other/TopicLibraryConfig/IosDownload.php?id=13"))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                AppUtils.loadingDialog.dismiss(); // 隐藏弹窗
                ToastUtils.error(context, "获取失败，请联系客服", Toast.LENGTH_SHORT, true).show();
            }

            // RequiresApi only records a minimum of Android M (API 23) for lint; it adds no
            // runtime version check, so the code runs on any device that reaches it.
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onResponse(String response, int id) {
                AppUtils.loadingDialog.dismiss(); // 隐藏弹窗
                try {

                    JSONObject obj = new JSONObject(response);
                    JSONObject data = new JSONObject(String.valueOf(obj.get("data"))); // 返回的data数据
                    String download_url = String.valueOf(data.get("url")); // 下载地址

                    // The same rule holds as in the first handler: only an integer 200 leads to
                    // the dialog, and every other number shows 获取失败.
                    int intCode = (Integer) obj.get("code"); // 状态，200为正常
                    if (intCode == 200) {
                        DownloadDialogs.showDownloadDialog(context, "iPhone14模拟器", download_url, "/Download/ExampleApp/", "iPhone14模拟器.apk");
                    } else {
                        ToastUtils.error(context, "获取失败，请联系客服", Toast.LENGTH_SHORT, true).show();
                    }


                } catch (JsonParseException | JSONException e) {
                    e.printStackTrace();

                    ToastUtils.error(context, "系统异常，请联系客服", Toast.LENGTH_SHORT, true).show();
                }
            }
        });

        // The log text is copied from the first handler and names js_ios_download_hua, so logs
        // cannot tell which handler ran.
        Log.e("AndroidToJsUtils", "js_ios_download_hua");
    }

    /**
     * 魔改主题商店
     */
    @JavascriptInterface
    public void jsXiaoMiDownload() {
        // Fetches config id=2. A success opens the standard download dialog targeting
        // /Download/ExampleApp/ with an .apk name.
        AppUtils.showLoading(context);

        // 请求数据
        OkHttpUtils.get()
                .url(UrlUtils.getUrl("/other/TopicLibraryConfig/IosDownload.php?id=2"))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                AppUtils.loadingDialog.dismiss(); // 隐藏弹窗
                ToastUtils.error(context, "获取失败，请联系客服", Toast.LENGTH_SHORT, true).show();
            }

            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onResponse(String response, int id) {
                AppUtils.loadingDialog.dismiss(); // 隐藏弹窗
                try {

                    // The same parse sequence as above: the body, then data reparsed as an object,
                    // then url, all before code is examined.
                    JSONObject obj = new JSONObject(response);
                    JSONObject data = new JSONObject(String.valueOf(obj.get("data"))); // 返回的data数据
                    String download_url = String.valueOf(data.get("url")); // 下载地址

                    int intCode = (Integer) obj.get("code"); // 状态，200为正常
                    if (intCode == 200) {
                        // The title and file name passed here are all that make this handler
                        // different from the others that share /Download/ExampleApp/.
                        DownloadDialogs.showDownloadDialog(context, "魔改主题商店", download_url, "/Download/ExampleApp/", "魔改主题商店.apk");
                    } else {
                        ToastUtils.error(context, "获取失败，请联系客服", Toast.LENGTH_SHORT, true).show();
                    }


                } catch (JsonParseException | JSONException e) {
                    e.printStackTrace();

                    ToastUtils.error(context, "系统异常，请联系客服", Toast.LENGTH_SHORT, true).show();
                }
            }
        });

        Log.e("AndroidToJsUtils", "js_ios_download_hua");
    }

    /**
     * OPPO仿IOS16主题包
     */
    @JavascriptInterface
    public void jsOPPODownloadTheme1() {
        // Fetches config id=3. Unlike the .apk handlers, it passes an empty directory string and a
        // .theme file name, so DownloadDialogs decides where an empty directory places the file.
        AppUtils.showLoading(context);

        // 请求数据
        OkHttpUtils.get()
                .url(UrlUtils.getUrl("/other/TopicLibraryConfig/IosDownload.php?id=3"))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                AppUtils.loadingDialog.dismiss(); // 隐藏弹窗
                ToastUtils.error(context, "获取失败，请联系客服", Toast.LENGTH_SHORT, true).show();
            }

            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onResponse(String response, int id) {
                AppUtils.loadingDialog.dismiss(); // 隐藏弹窗
                try {

                    JSONObject obj = new JSONObject(response);
                    JSONObject data = new JSONObject(String.valueOf(obj.get("data"))); // 返回的data数据
                    String download_url = String.valueOf(data.get("url")); // 下载地址

                    int intCode = (Integer) obj.get("code"); // 状态，200为正常
                    if (intCode == 200) {
                        // Only the extension separates this .theme target from the .apk downloads;
                        // the dialog call itself is the same.
                        DownloadDialogs.showDownloadDialog(context, "OPPO仿IOS16主题包", download_url, "", "OPPO仿IOS16主题包.theme");
                    } else {
                        ToastUtils.error(context, "获取失败，请联系客服", Toast.LENGTH_SHORT, true).show();
                    }


                } catch (JsonParseException | JSONException e) {
                    e.printStackTrace();

                    ToastUtils.error(context, "系统异常，请联系客服", Toast.LENGTH_SHORT, true).show();
                }
            }
        });

        Log.e("AndroidToJsUtils", "js_ios_download_hua");
    }

    /**
     * 主题锁定软件
     */
    @JavascriptInterface
    public void jsOPPODownloadApp1() {
        // Fetches config id=4 and saves an .apk into /Download/ExampleApp/.
        AppUtils.showLoading(context);

        // 请求数据
        OkHttpUtils.get()
                .url(UrlUtils.getUrl("/other/TopicLibraryConfig/IosDownload.php?id=4"))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                AppUtils.loadingDialog.dismiss(); // 隐藏弹窗
                ToastUtils.error(context, "获取失败，请联系客服", Toast.LENGTH_SHORT, true).show();
            }

            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onResponse(String response, int id) {
                AppUtils.loadingDialog.dismiss(); // 隐藏弹窗
                try {

                    JSONObject obj = new JSONObject(response);
                    JSONObject data = new JSONObject(String.valueOf(obj.get("data"))); // 返回的data数据
                    String download_url = String.valueOf(data.get("url")); // 下载地址

                    int intCode = (Integer) obj.get("code"); // 状态，200为正常
                    if (intCode == 200) {
                        // This title and file name are identical to those of jsOPPODownloadApp2,
                        // so both handlers write the same file name in the same directory.
                        DownloadDialogs.showDownloadDialog(context, "主题锁定软件", download_url, "/Download/ExampleApp/", "主题锁定软件.apk");
                    } else {
                        ToastUtils.error(context, "获取失败，请联系客服", Toast.LENGTH_SHORT, true).show();
                    }


                } catch (JsonParseException | JSONException e) {
                    e.printStackTrace();

                    ToastUtils.error(context, "系统异常，请联系客服", Toast.LENGTH_SHORT, true).show();
                }
            }
        });

        Log.e("AndroidToJsUtils", "js_ios_download_hua");
    }

    /**
     * 主题锁定软件
     */
    @JavascriptInterface
    public void jsOPPODownloadApp2() {
        // Identical to jsOPPODownloadApp1 except for config id=5, so the server chooses which url
        // each one gets.
        AppUtils.showLoading(context);

        // 请求数据
        OkHttpUtils.get()
                .url(UrlUtils.getUrl("/other/TopicLibraryConfig/IosDownload.php?id=5"))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                AppUtils.loadingDialog.dismiss(); // 隐藏弹窗
                ToastUtils.error(context, "获取失败，请联系客服", Toast.LENGTH_SHORT, true).show();
            }

            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onResponse(String response, int id) {
                AppUtils.loadingDialog.dismiss(); // 隐藏弹窗
                try {

                    JSONObject obj = new JSONObject(response);
                    JSONObject data = new JSONObject(String.valueOf(obj.get("data"))); // 返回的data数据
                    String download_url = String.valueOf(data.get("url")); // 下载地址

                    int intCode = (Integer) obj.get("code"); // 状态，200为正常
                    if (intCode == 200) {
                        // This call matches the one in jsOPPODownloadApp1 argument for argument
                        // apart from download_url, so a later download targets the same path as an
                        // earlier one from the other handler.
                        DownloadDialogs.showDownloadDialog(context, "主题锁定软件", download_url, "/Download/ExampleApp/", "主题锁定软件.apk");
                    } else {
                        ToastUtils.error(context, "获取失败，请联系客服", Toast.LENGTH_SHORT, true).show();
                    }


                } catch (JsonParseException | JSONException e) {
                    e.printStackTrace();

                    ToastUtils.error(context, "系统异常，请联系客服", Toast.LENGTH_SHORT, true).show();
                }
            }
        });

        Log.e("AndroidToJsUtils", "js_ios_download_hua");
    }


    /**
     * 小米仿iOS主题包
     */
    @JavascriptInterface
    public void jsXiaoMi9DownloadTheme() {
        // Fetches config id=23. It passes an empty directory and an .mtz file name whose string
        // starts with a space, and that string is handed on unchanged.
        AppUtils.showLoading(context);

        // 请求数据
        OkHttpUtils.get()
                .url(UrlUtils.getUrl("/other/TopicLibraryConfig/IosDownload.php?id=23"))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                AppUtils.loadingDialog.dismiss(); // 隐藏弹窗
                ToastUtils.error(context, "获取失败，请联系客服", Toast.LENGTH_SHORT, true).show();
            }

            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onResponse(String response, int id) {
                AppUtils.loadingDialog.dismiss(); // 隐藏弹窗
                try {

                    JSONObject obj = new JSONObject(response);
                    JSONObject data = new JSONObject(String.valueOf(obj.get("data"))); // 返回的data数据
                    String download_url = String.valueOf(data.get("url")); // 下载地址

                    int intCode = (Integer) obj.get("code"); // 状态，200为正常
                    if (intCode == 200) {
                        // The file name is passed exactly as written; the extension is .mtz rather
                        // than .apk.
                        DownloadDialogs.showDownloadDialog(context, "小米仿iOS主题包", download_url, "", " 小米仿iOS主题包.mtz");
                    } else {
                        ToastUtils.error(context, "获取失败，请联系客服", Toast.LENGTH_SHORT, true).show();
                    }


                } catch (JsonParseException | JSONException e) {
                    e.printStackTrace();

                    ToastUtils.error(context, "系统异常，请联系客服", Toast.LENGTH_SHORT, true).show();
                }
            }
        });

        Log.e("AndroidToJsUtils", "js_ios_download_hua");
    }


    /**
     * 小米主题导入工具
     */
    @JavascriptInterface
    public void jsXiaoMiDownloadApk() {
        // Fetches config id=22 and saves an .apk into /Download/ExampleApp/.
        AppUtils.showLoading(context);

        // 请求数据
        OkHttpUtils.get()
                .url(UrlUtils.getUrl("/other/TopicLibraryConfig/IosDownload.php?id=22"))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                AppUtils.loadingDialog.dismiss(); // 隐藏弹窗
                ToastUtils.error(context, "获取失败，请联系客服", Toast.LENGTH_SHORT, true).show();
            }

            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onResponse(String response, int id) {
                AppUtils.loadingDialog.dismiss(); // 隐藏弹窗
                try {

                    JSONObject obj = new JSONObject(response);
                    JSONObject data = new JSONObject(String.valueOf(obj.get("data"))); // 返回的data数据
                    String download_url = String.valueOf(data.get("url")); // 下载地址

                    int intCode = (Integer) obj.get("code"); // 状态，200为正常
                    if (intCode == 200) {
                        // This title and file name also appear in jsVivoDownloadApp1 and
                        // jsVivoDownloadApp103, so those three handlers share one target file
                        // name.
                        DownloadDialogs.showDownloadDialog(context, "小米主题导入工具", download_url, "/Download/ExampleApp/", "小米主题导入工具.apk");
                    } else {
                        ToastUtils.error(context, "获取失败，请联系客服", Toast.LENGTH_SHORT, true).show();
                    }


                } catch (JsonParseException | JSONException e) {
                    e.printStackTrace();

                    ToastUtils.error(context, "系统异常，请联系客服", Toast.LENGTH_SHORT, true).show();
                }
            }
        });

        Log.e("AndroidToJsUtils", "js_ios_download_hua");
    }


    /**
     * vivo仿iOS主题包
     */
    @JavascriptInterface
    public void jsVivoDownloadTheme1() {
        // Fetches config id=6. It passes an empty directory and an .itz file name that begins with
        // a space, the same as jsVivoDownloadTheme10.
        AppUtils.showLoading(context);

        // 请求数据
        OkHttpUtils.get()
                .url(UrlUtils.getUrl("/other/TopicLibraryConfig/IosDownload.php?id=6"))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                AppUtils.loadingDialog.dismiss(); // 隐藏弹窗
                ToastUtils.error(context, "获取失败，请联系客服", Toast.LENGTH_SHORT, true).show();
            }

            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onResponse(String response, int id) {
                AppUtils.loadingDialog.dismiss(); // 隐藏弹窗


                try {


                    // The extra blank lines around this block change nothing; parsing follows the
                    // same order as in every other handler.
                    JSONObject obj = new JSONObject(response);
                    JSONObject data = new JSONObject(String.valueOf(obj.get("data"))); // 返回的data数据
                    String download_url = String.valueOf(data.get("url")); // 下载地址

                    int intCode = (Integer) obj.get("code"); // 状态，200为正常
                    if (intCode == 200) {
                        DownloadDialogs.showDownloadDialog(context, "vivo仿iOS主题包", download_url, "", " vivo仿iOS主题包.itz");
                    } else {
                        ToastUtils.error(context, "获取失败，请联系客服", Toast.LENGTH_SHORT, true).show();
                    }


                } catch (JsonParseException | JSONException e) {
                    e.printStackTrace();

                    ToastUtils.error(context, "系统异常，请联系客服", Toast.LENGTH_SHORT, true).show();
                }


            }
        });

        Log.e("AndroidToJsUtils", "js_ios_download_hua");
    }


    /**
     * 主题导入工具
     */
    @JavascriptInterface
    public void jsVivoDownloadApp1() {
        // Fetches config id=7. The title and file name match jsXiaoMiDownloadApk and
        // jsVivoDownloadApp103; only the id differs.
        AppUtils.showLoading(context);

        // 请求数据
        OkHttpUtils.get()
                .url(UrlUtils.getUrl("/other/TopicLibraryConfig/IosDownload.php?id=7"))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                AppUtils.loadingDialog.dismiss(); // 隐藏弹窗
                ToastUtils.error(context, "获取失败，请联系客服", Toast.LENGTH_SHORT, true).show();
            }

            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onResponse(String response, int id) {
                AppUtils.loadingDialog.dismiss(); // 隐藏弹窗
                try {

                    JSONObject obj = new JSONObject(response);
                    JSONObject data = new JSONObject(String.valueOf(obj.get("data"))); // 返回的data数据
                    String download_url = String.valueOf(data.get("url")); // 下载地址

                    int intCode = (Integer) obj.get("code"); // 状态，200为正常
                    if (intCode == 200) {
                        // Saved into /Download/ExampleApp/ under an .apk name, the same arguments
                        // as the other two handlers that share this title.
                        DownloadDialogs.showDownloadDialog(context, "主题导入工具", download_url, "/Download/ExampleApp/", "主题导入工具.apk");
                    } else {
                        ToastUtils.error(context, "获取失败，请联系客服", Toast.LENGTH_SHORT, true).show();
                    }


                } catch (JsonParseException | JSONException e) {
                    e.printStackTrace();

                    ToastUtils.error(context, "系统异常，请联系客服", Toast.LENGTH_SHORT, true).show();
                }
            }
        });

        Log.e("AndroidToJsUtils", "js_ios_download_hua");
    }

    /**
     * i主题6.0
     */
    @JavascriptInterface
    public void jsVivoDownloadApp10() {
        // Fetches config id=8 and shows the standard dialog with an empty directory.
        // jsVivoDownloadApp10No requests the same id.
        AppUtils.showLoading(context);

        // 请求数据
        OkHttpUtils.get()
                .url(UrlUtils.getUrl("/other/TopicLibraryConfig/IosDownload.php?id=8"))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                AppUtils.loadingDialog.dismiss(); // 隐藏弹窗
                ToastUtils.error(context, "获取失败，请联系客服", Toast.LENGTH_SHORT, true).show();
            }

            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onResponse(String response, int id) {
                AppUtils.loadingDialog.dismiss(); // 隐藏弹窗
                try {

                    JSONObject obj = new JSONObject(response);
                    JSONObject data = new JSONObject(String.valueOf(obj.get("data"))); // 返回的data数据
                    String download_url = String.valueOf(data.get("url")); // 下载地址

                    int intCode = (Integer) obj.get("code"); // 状态，200为正常
                    if (intCode == 200) {
                        // The empty directory string leaves the save location to DownloadDialogs,
                        // as in the .theme, .mtz and .itz handlers.
                        DownloadDialogs.showDownloadDialog(context, "i主题6.0", download_url, "", "i主题6.0.apk");
                    } else {
                        ToastUtils.error(context, "获取失败，请联系客服", Toast.LENGTH_SHORT, true).show();
                    }


                } catch (JsonParseException | JSONException e) {
                    e.printStackTrace();

                    ToastUtils.error(context, "系统异常，请联系客服", Toast.LENGTH_SHORT, true).show();
                }
            }
        });

        Log.e("AndroidToJsUtils", "js_ios_download_hua");
    }

    /**
     * i主题6.0，使用另一种下载对话框
     */
    @JavascriptInterface
    public void jsVivoDownloadApp10No() {
        // Requests the same config id=8 as jsVivoDownloadApp10 and passes the same title,
        // directory and file name; only the dialog method differs.
        AppUtils.showLoading(context);

        // 请求数据
        OkHttpUtils.get()
                .url(UrlUtils.getUrl("/other/TopicLibraryConfig/IosDownload.php?id=8"))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                AppUtils.loadingDialog.dismiss(); // 隐藏弹窗
                ToastUtils.error(context, "获取失败，请联系客服", Toast.LENGTH_SHORT, true).show();
            }

            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onResponse(String response, int id) {
                AppUtils.loadingDialog.dismiss(); // 隐藏弹窗
                try {

                    JSONObject obj = new JSONObject(response);
                    JSONObject data = new JSONObject(String.valueOf(obj.get("data"))); // 返回的data数据
                    String download_url = String.valueOf(data.get("url")); // 下载地址

                    int intCode = (Integer) obj.get("code"); // 状态，200为正常
                    if (intCode == 200) {
                        // showDownloadDialogAlt takes the same five arguments as
                        // showDownloadDialog, so switching between the two handlers changes only
                        // the dialog used.
                        DownloadDialogs.showDownloadDialogAlt(context, "i主题6.0", download_url, "", "i主题6.0.apk");
                    } else {
                        ToastUtils.error(context, "获取失败，请联系客服", Toast.LENGTH_SHORT, true).show();
                    }


                } catch (JsonParseException | JSONException e) {
                    e.printStackTrace();

                    ToastUtils.error(context, "系统异常，请联系客服", Toast.LENGTH_SHORT, true).show();
                }
            }
        });

        Log.e("AndroidToJsUtils", "js_ios_download_hua");
    }


    /**
     * vivo仿iOS主题包
     */
    @JavascriptInterface
    public void jsVivoDownloadTheme10() {
        // Fetches config id=9. The title and file name are the same as in jsVivoDownloadTheme1
        // (id=6), so the two differ only in the entry they request.
        AppUtils.showLoading(context);

        // 请求数据
        OkHttpUtils.get()
                .url(UrlUtils.getUrl("/other/TopicLibraryConfig/IosDownload.php?id=9"))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                AppUtils.loadingDialog.dismiss(); // 隐藏弹窗
                ToastUtils.error(context, "获取失败，请联系客服", Toast.LENGTH_SHORT, true).show();
            }

            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onResponse(String response, int id) {
                AppUtils.loadingDialog.dismiss(); // 隐藏弹窗
                try {

                    JSONObject obj = new JSONObject(response);
                    JSONObject data = new JSONObject(String.valueOf(obj.get("data"))); // 返回的data数据
                    String download_url = String.valueOf(data.get("url")); // 下载地址

                    int intCode = (Integer) obj.get("code"); // 状态，200为正常
                    if (intCode == 200) {
                        // The empty directory and the leading-space .itz name repeat the arguments
                        // used in jsVivoDownloadTheme1.
                        DownloadDialogs.showDownloadDialog(context, "vivo仿iOS主题包", download_url, "", " vivo仿iOS主题包.itz");
                    } else {
                        ToastUtils.error(context, "获取失败，请联系客服", Toast.LENGTH_SHORT, true).show();
                    }


                } catch (JsonParseException | JSONException e) {
                    e.printStackTrace();

                    ToastUtils.error(context, "系统异常，请联系客服", Toast.LENGTH_SHORT, true).show();
                }
            }
        });

        Log.e("AndroidToJsUtils", "js_ios_download_hua");
    }


    /**
     * 主题导入工具
     */
    @JavascriptInterface
    public void jsVivoDownloadApp103() {
        // Fetches config id=10. This is the third handler to share its title and .apk name with
        // jsXiaoMiDownloadApk and jsVivoDownloadApp1.
        AppUtils.showLoading(context);

        // 请求数据
        OkHttpUtils.get()
                .url(UrlUtils.getUrl("/other/TopicLibraryConfig/IosDownload.php?id=10"))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                AppUtils.loadingDialog.dismiss(); // 隐藏弹窗
                ToastUtils.error(context, "获取失败，请联系客服", Toast.LENGTH_SHORT, true).show();
            }

            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onResponse(String response, int id) {
                AppUtils.loadingDialog.dismiss(); // 隐藏弹窗
                try {

                    JSONObject obj = new JSONObject(response);
                    JSONObject data = new JSONObject(String.valueOf(obj.get("data"))); // 返回的data数据
                    String download_url = String.valueOf(data.get("url")); // 下载地址

                    int intCode = (Integer) obj.get("code"); // 状态，200为正常
                    if (intCode == 200) {
                        // All three of those handlers pass /Download/ExampleApp/ and the same file
                        // name here, so they target one path.
                        DownloadDialogs.showDownloadDialog(context, "主题导入工具", download_url, "/Download/ExampleApp/", "主题导入工具.apk");
                    } else {
                        ToastUtils.error(context, "获取失败，请联系客服", Toast.LENGTH_SHORT, true).show();
                    }


                } catch (JsonParseException | JSONException e) {
                    e.printStackTrace();

                    ToastUtils.error(context, "系统异常，请联系客服", Toast.LENGTH_SHORT, true).show();
                }
            }
        });

        Log.e("AndroidToJsUtils", "js_ios_download_hua");
    }


    /**
     * shizuku
     */
    @JavascriptInterface
    public void jsVivoDownloadApp11() {
        // Fetches config id=11 and saves an .apk into /Download/ExampleApp/ under the title and
        // name passed in the dialog call.
        AppUtils.showLoading(context);

        // 请求数据
        OkHttpUtils.get()
                .url(UrlUtils.getUrl("/other/TopicLibraryConfig/IosDownload.php?id=11"))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                AppUtils.loadingDialog.dismiss(); // 隐藏弹窗
                ToastUtils.error(context, "获取失败，请联系客服", Toast.LENGTH_SHORT, true).show();
            }

            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onResponse(String response, int id) {
                AppUtils.loadingDialog.dismiss(); // 隐藏弹窗
                try {

                    JSONObject obj = new JSONObject(response);
                    JSONObject data = new JSONObject(String.valueOf(obj.get("data"))); // 返回的data数据
                    String download_url = String.valueOf(data.get("url")); // 下载地址

                    int intCode = (Integer) obj.get("code"); // 状态，200为正常
                    if (intCode == 200) {
                        // On code 200 the dialog takes over. The handler itself downloads nothing;
                        // it only supplies the url and the target.
                        DownloadDialogs.showDownloadDialog(context, "shizuku", download_url, "/Download/ExampleApp/", "shizuku.apk");
                    } else {
                        ToastUtils.error(context, "获取失败，请联系客服", Toast.LENGTH_SHORT, true).show();
                    }


                } catch (JsonParseException | JSONException e) {
                    e.printStackTrace();

                    ToastUtils.error(context, "系统异常，请联系客服", Toast.LENGTH_SHORT, true).show();
                }
            }
        });

        Log.e("AndroidToJsUtils", "js_ios_download_hua");
    }


    /**
     * 安装狮
     */
    @JavascriptInterface
    public void jsVivoDownloadApp111() {
        // Fetches config id=12; the standard .apk flow into /Download/ExampleApp/.
        AppUtils.showLoading(context);

        // 请求数据
        OkHttpUtils.get()
                .url(UrlUtils.getUrl("/other/TopicLibraryConfig/IosDownload.php?id=12"))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                AppUtils.loadingDialog.dismiss(); // 隐藏弹窗
                ToastUtils.error(context, "获取失败，请联系客服", Toast.LENGTH_SHORT, true).show();
            }

            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onResponse(String response, int id) {
                AppUtils.loadingDialog.dismiss(); // 隐藏弹窗
                try {

                    JSONObject obj = new JSONObject(response);
                    JSONObject data = new JSONObject(String.valueOf(obj.get("data"))); // 返回的data数据
                    String download_url = String.valueOf(data.get("url")); // 下载地址

                    int intCode = (Integer) obj.get("code"); // 状态，200为正常
                    if (intCode == 200) {
                        // Any non-200 code skips this call, and the user sees only the failure
                        // toast.
                        DownloadDialogs.showDownloadDialog(context, "安装狮", download_url, "/Download/ExampleApp/", "安装狮.apk");
                    } else {
                        ToastUtils.error(context, "获取失败，请联系客服", Toast.LENGTH_SHORT, true).show();
                    }


                } catch (JsonParseException | JSONException e) {
                    e.printStackTrace();

                    ToastUtils.error(context, "系统异常，请联系客服", Toast.LENGTH_SHORT, true).show();
                }
            }
        });

        Log.e("AndroidToJsUtils", "js_ios_download_hua");
    }


    /**
     * 各手机通用仿iOS
     */
    @JavascriptInterface
    public void jsOtherDownloadApp() {
        // Fetches config id=14; the standard .apk flow into /Download/ExampleApp/.
        AppUtils.showLoading(context);

        // 请求数据
        OkHttpUtils.get()
                .url(UrlUtils.getUrl("/other/TopicLibraryConfig/IosDownload.php?id=14"))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                AppUtils.loadingDialog.dismiss(); // 隐藏弹窗
                ToastUtils.error(context, "获取失败，请联系客服", Toast.LENGTH_SHORT, true).show();
            }

            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onResponse(String response, int id) {
                AppUtils.loadingDialog.dismiss(); // 隐藏弹窗
                try {

                    JSONObject obj = new JSONObject(response);
                    JSONObject data = new JSONObject(String.valueOf(obj.get("data"))); // 返回的data数据
                    String download_url = String.valueOf(data.get("url")); // 下载地址

                    int intCode = (Integer) obj.get("code"); // 状态，200为正常
                    if (intCode == 200) {
                        // The url passed here is whatever string data.url held; String.valueOf
                        // also turns a number or boolean into text without complaint.
                        DownloadDialogs.showDownloadDialog(context, "各手机通用仿iOS", download_url, "/Download/ExampleApp/", "各手机通用仿iOS.apk");
                    } else {
                        ToastUtils.error(context, "获取失败，请联系客服", Toast.LENGTH_SHORT, true).show();
                    }


                } catch (JsonParseException | JSONException e) {
                    e.printStackTrace();

                    ToastUtils.error(context, "系统异常，请联系客服", Toast.LENGTH_SHORT, true).show();
                }
            }
        });

        Log.e("AndroidToJsUtils", "js_ios_download_hua");
    }


    /**
     * iOS16模拟器
     */
    @JavascriptInterface
    public void jsOtherDownloadApp16() {
        // Fetches config id=15; the standard .apk flow into /Download/ExampleApp/.
        AppUtils.showLoading(context);

        // 请求数据
        OkHttpUtils.get()
                .url(UrlUtils.getUrl("/other/TopicLibraryConfig/IosDownload.php?id=15"))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                AppUtils.loadingDialog.dismiss(); // 隐藏弹窗
                ToastUtils.error(context, "获取失败，请联系客服", Toast.LENGTH_SHORT, true).show();
            }

            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onResponse(String response, int id) {
                AppUtils.loadingDialog.dismiss(); // 隐藏弹窗
                try {

                    JSONObject obj = new JSONObject(response);
                    JSONObject data = new JSONObject(String.valueOf(obj.get("data"))); // 返回的data数据
                    String download_url = String.valueOf(data.get("url")); // 下载地址

                    int intCode = (Integer) obj.get("code"); // 状态，200为正常
                    if (intCode == 200) {
                        // The title shown in the dialog and the saved file name are passed
                        // separately, so they can be changed independently.
                        DownloadDialogs.showDownloadDialog(context, "iOS16模拟器", download_url, "/Download/ExampleApp/", "iOS16模拟器.apk");
                    } else {
                        ToastUtils.error(context, "获取失败，请联系客服", Toast.LENGTH_SHORT, true).show();
                    }


                } catch (JsonParseException | JSONException e) {
                    e.printStackTrace();

                    ToastUtils.error(context, "系统异常，请联系客服", Toast.LENGTH_SHORT, true).show();
                }
            }
        });

        Log.e("AndroidToJsUtils", "js_ios_download_hua");
    }


    /**
     * iOS小组件
     */
    @JavascriptInterface
    public void jsMiniDownloadApp() {
        // Fetches config id=16; the standard .apk flow into /Download/ExampleApp/.
        AppUtils.showLoading(context);

        // 请求数据
        OkHttpUtils.get()
                .url(UrlUtils.getUrl("/other/TopicLibraryConfig/IosDownload.php?id=16"))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                AppUtils.loadingDialog.dismiss(); // 隐藏弹窗
                ToastUtils.error(context, "获取失败，请联系客服", Toast.LENGTH_SHORT, true).show();
            }

            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onResponse(String response, int id) {
                AppUtils.loadingDialog.dismiss(); // 隐藏弹窗
                try {

                    JSONObject obj = new JSONObject(response);
                    JSONObject data = new JSONObject(String.valueOf(obj.get("data"))); // 返回的data数据
                    String download_url = String.valueOf(data.get("url")); // 下载地址

                    int intCode = (Integer) obj.get("code"); // 状态，200为正常
                    if (intCode == 200) {
                        // A successful response reaches this call only after both the data reparse
                        // and the url lookup have succeeded.
                        DownloadDialogs.showDownloadDialog(context, "iOS小组件", download_url, "/Download/ExampleApp/", "iOS小组件.apk");
                    } else {
                        ToastUtils.error(context, "获取失败，请联系客服", Toast.LENGTH_SHORT, true).show();
                    }


                } catch (JsonParseException | JSONException e) {
                    e.printStackTrace();

                    ToastUtils.error(context, "系统异常，请联系客服", Toast.LENGTH_SHORT, true).show();
                }
            }
        });

        Log.e("AndroidToJsUtils", "js_ios_download_hua");
    }


    /**
     * 小组件工具
     */
    @JavascriptInterface
    public void jsMiniDownloadApp1() {
        // Fetches config id=17; the standard .apk flow into /Download/ExampleApp/.
        AppUtils.showLoading(context);

        // 请求数据
        OkHttpUtils.get()
                .url(UrlUtils.getUrl("/other/TopicLibraryConfig/IosDownload.php?id=17"))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                AppUtils.loadingDialog.dismiss(); // 隐藏弹窗
                ToastUtils.error(context, "获取失败，请联系客服", Toast.LENGTH_SHORT, true).show();
            }

            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onResponse(String response, int id) {
                AppUtils.loadingDialog.dismiss(); // 隐藏弹窗
                try {

                    JSONObject obj = new JSONObject(response);
                    JSONObject data = new JSONObject(String.valueOf(obj.get("data"))); // 返回的data数据
                    String download_url = String.valueOf(data.get("url")); // 下载地址

                    int intCode = (Integer) obj.get("code"); // 状态，200为正常
                    if (intCode == 200) {
                        // As in the other handlers, the page receives no result; success shows up
                        // only as the download dialog.
                        DownloadDialogs.showDownloadDialog(context, "小组件工具", download_url, "/Download/ExampleApp/", "小组件工具.apk");
                    } else {
                        ToastUtils.error(context, "获取失败，请联系客服", Toast.LENGTH_SHORT, true).show();
                    }


                } catch (JsonParseException | JSONException e) {
                    e.printStackTrace();

                    ToastUtils.error(context, "系统异常，请联系客服", Toast.LENGTH_SHORT, true).show();
                }
            }
        });

        Log.e("AndroidToJsUtils", "js_ios_download_hua");
    }


    /**
     * 激活小组件钥匙
     */
    @JavascriptInterface
    public void jsMiniDownloadApp2() {
        // Fetches config id=18; the standard .apk flow into /Download/ExampleApp/. It is the last
        // of the handlers that differ only in id, title and file name.
        AppUtils.showLoading(context);

        // 请求数据
        OkHttpUtils.get()
                .url(UrlUtils.getUrl("/other/TopicLibraryConfig/IosDownload.php?id=18"))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                AppUtils.loadingDialog.dismiss(); // 隐藏弹窗
                ToastUtils.error(context, "获取失败，请联系客服", Toast.LENGTH_SHORT, true).show();
            }

            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onResponse(String response, int id) {
                AppUtils.loadingDialog.dismiss(); // 隐藏弹窗
                try {

                    JSONObject obj = new JSONObject(response);
                    JSONObject data = new JSONObject(String.valueOf(obj.get("data"))); // 返回的data数据
                    String download_url = String.valueOf(data.get("url")); // 下载地址

                    int intCode = (Integer) obj.get("code"); // 状态，200为正常
                    if (intCode == 200) {
                        // On code 200 the url from data is handed to DownloadDialogs with this
                        // handler's title and .apk name.
                        DownloadDialogs.showDownloadDialog(context, "激活小组件钥匙", download_url, "/Download/ExampleApp/", "激活小组件钥匙.apk");
                    } else {
                        ToastUtils.error(context, "获取失败，请联系客服", Toast.LENGTH_SHORT, true).show();
                    }


                } catch (JsonParseException | JSONException e) {
                    e.printStackTrace();

                    ToastUtils.error(context, "系统异常，请联系客服", Toast.LENGTH_SHORT, true).show();
                }
            }
        });

        // This log also runs before the response arrives and repeats the first handler's name.
        Log.e("AndroidToJsUtils", "js_ios_download_hua");
    }

}
