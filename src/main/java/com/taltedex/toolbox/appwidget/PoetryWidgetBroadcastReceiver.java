/*
 * Forwards screen-off and user-present broadcasts to a single ScreenStateListener set through
 * setListener.
 */
package com.taltedex.toolbox.appwidget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Screen off / user present, registered by PoetryWidgetService to pause and resume its refresh. */
public class PoetryWidgetBroadcastReceiver extends BroadcastReceiver {

	public interface ScreenStateListener {
		void onScreenOff();

		void onUserPresent();
	}

	private ScreenStateListener listener;

	public void setListener(ScreenStateListener listener) {
		this.listener = listener;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// Without a listener every broadcast is dropped.
		if (listener == null) return;
		// The two actions are checked separately; any other action triggers neither callback.
		if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) listener.onScreenOff();
		if (Intent.ACTION_USER_PRESENT.equals(intent.getAction())) listener.onUserPresent();
	}
}
