package com.taltedex.toolbox;

import android.app.Application;
import android.text.TextUtils;

import active.AutomaticManager;
import app.analytics.EventAgent;
import app.channel.ChannelInfo;
import app.core.AppConfig;
import applog.AppLog;
import applog.AppLogConfig;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.taltedex.toolbox.activity.MainActivity;

/**
 * Starts the analytics SDK (app id and channel from AppConfig; the channel stamped into the APK wins), the
 * foreground-time tracker and the OAID listener of EventAgent. Every refresh layout gets the classic header and footer.
 */
public class App extends Application {
    static {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        String channel = ChannelInfo.getChannel(this);
        if (TextUtils.isEmpty(channel)) {
            channel = AppConfig.getAppConfigValue(getPackageName(), "name");
        }
        AppLog.init(this, new AppLogConfig(AppConfig.getAppConfigValue(getPackageName(), "ks"), channel));
        AutomaticManager.ManagerHolder.INSTANCE.manager.register(this);
        EventAgent.registerOaidListener(this, new MainActivity.OaidCallback());
    }
}
