/*
 * Builds the request URLs for the app's server endpoints and handles the storage permission
 * prompt. The constructor must run first: it assigns the static preferences and makes sure a user
 * UUID is stored. appendAppParams then reads that stored UUID to add the appkey, version and uid
 * query parameters to every endpoint URL. The permission dialog's second button starts the
 * permission request. That request's callback closes the dialog once access is granted, or opens
 * the settings screen when the user has chosen never to be asked again.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.bilizs.SOgJCd.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.taltedex.toolbox.databinding.DialogPermissionBinding;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import permission.PermissionCallback;
import permission.PermissionRequester;

import toast.ToastUtils;

// 通过包名自动适配参数
public class AppConfig {
    /**
     * Static preferences shared by every instance; they are assigned only in the constructor, and
     * appendAppParams reads the uid from them.
     */
    public static SharedPreferences sp;
    public AppConfig(Context context) {
        sp = context.getSharedPreferences("sp", Context.MODE_PRIVATE);
        String UserUuid = sp.getString("userUuid","0");
        // The default "0" marks a first run. A device UUID is generated once and written with
        // apply(), so the write happens in the background, and later runs reuse the stored value.
        if ( UserUuid.equals("0")) {
            String  UUID = DeviceIdUtils.getDeviceUuid(context);
            sp.edit().putString("userUuid",UUID).apply();
        }
    }

    //isTask 接口地址
    public String getTaskUrl(){
        String params = appendAppParams(UrlUtils.getUrl("/userApi.php?act=isTask"));
        return params;
    }

    //用户购买网站
    public String getPayUrl(){

        String params = appendAppParams("http://store.example/pay/index.php");
        return params;
    }

    //用户个人中心
    public String getUserUrl(){
       String params = appendAppParams(UrlUtils.getUrl("/userApi.php?act=getUser"));
       return params;
    }

    //用于给接口配置参数,自动带上appkey,版本,uid
    public static String appendAppParams(String baseUrl) {
        String newUrl = null;
        try {
            URL url = new URL(baseUrl);
            String query = url.getQuery();
            String processedQuery = null;
            if (query == null || query.isEmpty()) {
                // URL没有查询参数
                System.out.println("URL does not contain any query parameters.");
                processedQuery = "?appkey=" + getAppShortName("com.bilizs.SOgJCd")  + "&appversion=2.40824&uid=" + sp.getString("userUuid","0");
            } else {
                // URL存在查询参数
                System.out.println("URL contains query parameters.");
                // The URL already has a query such as "act=isTask", so the parameters are joined
                // with "&" and the existing query is kept.
                processedQuery = "&appkey=" + getAppShortName("com.bilizs.SOgJCd") + "&appversion=2.40824&uid=" + sp.getString("userUuid","0");
            }
            newUrl = processedQuery;
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        Log.d("getAppConfigUrl",baseUrl+newUrl);
        return baseUrl + newUrl;
    }


    //存储权限申请对话框
    public static void showPermissionDialog(Context context) {
        DialogPermissionBinding binding = DialogPermissionBinding.inflate(LayoutInflater.from(context));
        AlertDialog dialog = new MaterialAlertDialogBuilder(context)
                .setView(binding.getRoot())
                .setCancelable(true)// 设置对话框可取消
                .create();
        dialog.show();
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();//获取属性值
        // The division happens before the multiplication, in integer arithmetic, giving about 80%
        // of the screen width. For example, 1080 px gives 1080 / 10 = 108, and 108 * 8 = 864 px.
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 8;
        // The width is changed on the window attributes after show(), then written back so the
        // window picks up the new size.
        dialog.getWindow().setAttributes(layoutParams);//刷新显示
        dialog.getWindow().setWindowAnimations(R.style.MyDialogScale);//设置dialog的动画
        binding.button1.setOnClickListener((view) -> dismissDialog(dialog));
        binding.button2.setOnClickListener((view) -> requestStoragePermission(context, dialog));

    }

    public static void dismissDialog(AlertDialog dialog) {
        dialog.dismiss(); // 关闭对话框
    }

    public static void requestStoragePermission(Context context, AlertDialog dialog) {
        PermissionRequester requester = PermissionRequester.with(context);

        requester.permission("android.permission.MANAGE_EXTERNAL_STORAGE");
        requester.request(new PermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                // The dialog closes and the success toast shows only when every requested
                // permission was granted; a partial grant leaves the dialog open.
                if (all) {
                    dialog.dismiss();
                    ToastUtils.success(context, "获取权限成功", 0, true).show();
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                // If the user has refused permanently, asking again cannot show a prompt, so the
                // denied list goes to the permission settings activity instead.
                if (never) {
                    PermissionRequester.startPermissionActivity(context, permissions);
                } else {
                    ToastUtils.error(context, "获取权限失败", 0, true).show();
                }
            }
        });
    }

    /**
     * Looks up a pair per package: the first entry is returned for type "ks", the second for
     * "name", and the first again for any other type. For example, ("com.bilizs.SOgJCd", "name")
     * returns "blzs_SOgJCd".
     */
    public static String getAppConfigValue(String appId, String type) {
        String[][] config;

        switch (appId) {
            case "com.ztkaaa.ztkaaa":
                config = new String[][]{{"KS_APP_ID_1", "ztkaaa"}};
                break;
            case "com.ztkbbb.ztkbbb":
                config = new String[][]{{"KS_APP_ID_3", "ztkpro_bb"}};
                break;
            case "com.ztkbbbb.ztkbbbb":
                config = new String[][]{{"KS_APP_ID_2", "ztkbbbbb"}};
                break;
            case "com.ztkccc.ztkccc":
                config = new String[][]{{"KS_APP_ID_4", "ztkpro_cc"}};
                break;
            case "com.bilizs.blzsbb":
                config = new String[][]{{"KS_APP_ID_7", "blzs_blzsbb"}};
                break;

            case "com.bilizs.jxcg":
            case "com.bilizs.jxcgs":
                // Both jxcg package names share one pair.
                config = new String[][]{{"KS_APP_ID_5", "com.bilizs.jxcg"}};
                break;

            case "com.bilizs.SOgJCd":
                config = new String[][]{{"KS_APP_ID_6", "blzs_SOgJCd"}};
                break;
            default:
                Log.e("ConfigUtils", "getKwaiKey:未匹配到包名" +
                        "\n\n未匹配到包名\n\n未匹配到包名" +
                        "\n\n未匹配到包名\n\n未匹配到包名" +
                        "\n\n未匹配到包名");
                // An unknown package returns this marker string for every type, before type is
                // looked at.
                return "异常";
        }

        if (type.equals("ks")) {
            //快手key
            return config[0][0];
        }
        if (type.equals("name")) {
            //快手渠道
            return config[0][1];
        }

        return config[0][0];
    }

    //通过包名获取简短包名
    public static String getAppShortName(String appId) {
        // Several packages share a short name, and any unlisted package falls back to "ztkzxx".
        // appendAppParams always calls this with "com.bilizs.SOgJCd", so its appkey is "SOgJCd".
        switch (appId) {
            case "com.ztkaaa.ztkaaa":
                return "ztkaaa";
            case "com.ztkbbb.ztkbbb":
            case "com.ztkbbbb.ztkbbbb":
                return "ztkbbb";
            case "com.bilizs.blzsbb":
                return "blzsbb";
            case "com.bilizs.jxcg":
            case "com.bilizs.jxcgs":
                return "blzsaa";
            case "com.bilizs.SOgJCd":
                return "SOgJCd";
            default:
                return "ztkzxx";
        }
    }

}
