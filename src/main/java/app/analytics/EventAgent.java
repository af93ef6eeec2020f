/*
 * Static entry points that hand analytics events to the shared tracker held by
 * ActiveMonitor.Holder.INSTANCE. track forwards a prebuilt EventData to report. The other track
 * methods build an OaidConfig from an event name, put any amount in its ratio field and pass it to
 * record. The OAID listener methods keep a single listener in a static OaidHelper field, so
 * registering a new one replaces the previous one.
 */
package app.analytics;

import android.content.Context;
import android.text.TextUtils;

import active.ActiveMonitor;

import app.helper.OaidHelper;

import app.util.Logger;

import com.taltedex.toolbox.activity.MainActivity;

import oaid.OaidConfig;

/**
 * 事件上报代理
 */
public class EventAgent {

    /**
     * 记录当前事件
     *
     * @param event 事件数据
     */
    public static void track(EventData event) {
        ActiveMonitor.Holder.INSTANCE.eventTracker.report(event);
    }

    /**
     * 记录用户活跃
     */
    public static void trackActive() {
        ActiveMonitor.Holder.INSTANCE.eventTracker.record(new OaidConfig("EVENT_ACTIVE"));
    }

    /**
     * 提交订单
     */
    public static void trackOrderSubmit(double payValue) {
        OaidConfig providerOptions = new OaidConfig("EVENT_ORDER_SUBMIT");
        // The amount travels in ratio and is not checked here.
        providerOptions.ratio = payValue;
        ActiveMonitor.Holder.INSTANCE.eventTracker.record(providerOptions);
    }

    /**
     * 用户充值成功
     */
    public static void trackPay(double payValue) {
        OaidConfig providerOptions = new OaidConfig("EVENT_PAY");
        providerOptions.ratio = payValue;
        ActiveMonitor.Holder.INSTANCE.eventTracker.record(providerOptions);
    }

    /**
     * 注册OaidListener用于获取Oaid
     */
    public static void registerOaidListener(Context context, OaidListener oaidListener) {
        if (context == null || oaidListener == null) {
            Logger.error("TurboAgent", "registerOAIDListener context or oaidListener is null");
            return;
        }
        // The application context is passed on, which outlives any single activity.
        context = context.getApplicationContext();
        // 赋值监听对象
        OaidHelper.oaidListener = oaidListener;
        // 本地无oaid时初始化获取，如果有直接通知监听对象
        if (TextUtils.isEmpty(OaidHelper.oaid)) {
            // For a null or empty OAID the work is left to OaidHelper.init, and no listener call
            // happens here.
            OaidHelper.init(context);
        } else {
            try {
                // Read back from the shared field. Any listener that is not a
                // MainActivity.OaidCallback fails the cast and is only printed.
                OaidListener listener = OaidHelper.oaidListener;
                if (listener != null) {
                    ((MainActivity.OaidCallback) listener).onOaidReceived(OaidHelper.oaid);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 用户完成注册
     */
    public static void trackRegister() {
        ActiveMonitor.Holder.INSTANCE.eventTracker.record(new OaidConfig("EVENT_REGISTER"));
    }

    /**
     * 解绑并释放OaidListener
     */
    public static void unregisterOaidListener() {
        // Clears whichever listener is stored, not only the one a particular caller registered.
        OaidHelper.oaidListener = null;
    }
}
