/*
 * Runs a foreground service that fetches a random poem from a web API every ten minutes while the
 * screen is in use, then broadcasts it inside the app. onCreate registers a screen-state receiver
 * and creates the notification channel that startForeground needs. It then starts refreshRunnable
 * on handler. The receiver's listener stops that loop when the screen turns off and restarts it
 * when the user unlocks. fetchPoetry parses each response into an Article for a package-limited
 * broadcast. A failed request posts message 11, which stops the loop a minute later if neither
 * mobile data nor Wi-Fi is connected. onDestroy unregisters the receiver and drops pending handler
 * work.
 */
package com.taltedex.toolbox.appwidget;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import androidx.annotation.NonNull;

import com.umeng.umzid.R;

import java.util.HashMap;

import json.GsonHelper;

import article.Article;

import com.google.gson.reflect.TypeToken;




import okhttp3.Call;

public class PoetryWidgetService extends Service {

	/**
	 * The same id must go both to the created channel and to the notification builder, or the
	 * notification has no channel.
	 */
	public String NOTIFICATION_CHANNEL_ID = "channelId";
	public String NOTIFICATION_CHANNEL_NAME = "channelName";

	public Runnable refreshRunnable;
	
	public Context appContext;

	public PoetryWidgetBroadcastReceiver screenReceiver;

	@Override
	public void onCreate() {
		super.onCreate();
		this.appContext = getApplicationContext();
		// The receiver is created once per service instance and shared with the listener set up at
		// the end of onCreate.
		if(screenReceiver == null) {
			screenReceiver = new PoetryWidgetBroadcastReceiver();
		}
		IntentFilter filter = new IntentFilter();
		filter.addAction(Intent.ACTION_SCREEN_OFF);
		filter.addAction(Intent.ACTION_USER_PRESENT);
		// Registered here and unregistered in onDestroy; the two calls must stay paired, or
		// unregisterReceiver throws IllegalArgumentException.
		registerReceiver(screenReceiver, filter);

		NotificationManager notificationManager = (NotificationManager)
				getSystemService(NOTIFICATION_SERVICE);

		// On Android O and later the channel must exist before startForeground shows the
		// notification; older versions have no channels.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
			NotificationChannel mChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME,
					NotificationManager.IMPORTANCE_HIGH);
			notificationManager.createNotificationChannel(mChannel);
		}

		// 将该服务置为前台服务
		startForeground(1, createForegroundNotification());

		refreshRunnable = new Runnable() {
			@Override
			public void run() {
				// 10分钟刷新一次
				handler.postDelayed(this, 600000);
				fetchPoetry(appContext);
			}
		};
		// handler is a field set at construction, so it already exists when onCreate posts to it;
		// the first fetch runs right away.
		handler.post(refreshRunnable);

		screenReceiver.setListener(new PoetryWidgetBroadcastReceiver.ScreenStateListener() {
			@Override
			public void onScreenOff() {
				handler.removeCallbacks(refreshRunnable);
			}

			@Override
			public void onUserPresent() {
				// The loop restarts at once, so an unlock brings a fresh poem and then one every
				// ten minutes.
				handler.post(refreshRunnable);
			}
		});
	}

	/**
	 * Builds the ongoing notification the system requires for a foreground service, using the
	 * launcher icon and the app name as its title.
	 */
	public final Notification createForegroundNotification() {
		Notification.Builder builder = new Notification.Builder(this)
				.setSmallIcon(com.bilizs.toolbox.R.mipmap.ic_launcher)
				.setContentTitle(getString(R.string.app_name) + "小部件正在后台运行");

		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
			builder.setChannelId(NOTIFICATION_CHANNEL_ID);
		}
		Notification notification = builder.build();
		return notification;
	}

	@Override
	public void onDestroy() {
		unregisterReceiver(screenReceiver);
		// A null token clears every pending runnable and message on this handler, including the
		// queued refresh.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// START_STICKY asks the system to recreate the service after killing it, and onCreate then
		// sets everything up again.
		return START_STICKY;
	}


	@SuppressLint("HandlerLeak")
	public final Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
			switch (msg.what) {
				// 11 is the code posted by onError in fetchPoetry.
				case 11:
					// stop refreshing when neither mobile data nor Wi-Fi is connected a minute after a failed request
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							// getNetworkInfo can return null for a network type the device lacks,
							// hence the null checks below.
							ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
							NetworkInfo mobileInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
							NetworkInfo wifiInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
							boolean isMobileDataEnable = mobileInfo != null && mobileInfo.isConnectedOrConnecting();
							boolean isWifiDataEnable = wifiInfo != null && wifiInfo.isConnectedOrConnecting();
							if (!isMobileDataEnable && !isWifiDataEnable) {
								handler.removeCallbacks(refreshRunnable);
							}
						}
					}, 60000);
					break;
			}

        }
    };

	public void fetchPoetry(Context context) {
		try {
			GetBuilder req = OkHttpUtils.get();
			req.url("https://v1.jinrishici.com/all.json");
			req.build().execute(new StringCallback() {
				@Override
				public void onResponse(String o, int i) {
					handleResponse(o);
				}

				@Override
				public void onError(Call call, Exception e, int id) {
					// obtainMessage takes a pooled Message bound to this handler.
					Message message = handler.obtainMessage();
					message.what = 11;
					handler.sendMessage(message);
				}

				// Reads author, content and origin from the top-level JSON object; String.valueOf
				// turns a missing key into the text "null".
				public void handleResponse(String _response) {
					Article poetryBean = new Article();
					HashMap<String, Object> poetry;
					//使用Gson解析JSON
					poetry = new GsonHelper().fromJson(_response, new TypeToken<HashMap<String, Object>>() {
					}.getType());

					poetryBean.setAuthor(String.valueOf(poetry.get("author")));// 作者
					poetryBean.setContent(String.valueOf(poetry.get("content")));// 诗词内容
					poetryBean.setOrigin(String.valueOf(poetry.get("origin")));// 出处

					Bundle bundle = new Bundle();
					// The Article travels as a Serializable extra under the key "poetryBean",
					// which receivers must read with the same key.
					bundle.putSerializable("poetryBean", poetryBean);

					Intent intent = new Intent();
					intent.setAction("com.example.UPDATE_POETRY_CONTENT");
					// setPackage limits delivery to receivers inside this app.
					intent.setPackage(context.getPackageName());
					intent.putExtras(bundle);
     	            context.sendBroadcast(intent);

				}
			});
		}catch(Exception e) {

        }
    }
}
