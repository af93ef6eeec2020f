/*
 * Drives the poetry widget. Widget updates start PoetryWidgetService, and removing the last widget
 * stops it. An ACTION_UPDATE broadcast carrying an Article under poetryBean is drawn onto every
 * instance of this widget.
 */
package com.taltedex.toolbox.appwidget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import com.bilizs.SOgJCd.R;

import article.Article;

/** The poetry widget: starts PoetryWidgetService and shows each poem it broadcasts. */
public class PoetryWidgetProvider extends AppWidgetProvider {
	public static final String ACTION_UPDATE = "com.example.UPDATE_POETRY_CONTENT";

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		Intent service = new Intent(context, PoetryWidgetService.class);
		// From Android O a background start must go through startForegroundService, which requires
		// the service to enter the foreground soon after.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			context.startForegroundService(service);
		} else {
			context.startService(service);
		}
	}

	@Override
	public void onDisabled(Context context) {
		// Called when the last instance of the widget is removed.
		context.stopService(new Intent(context, PoetryWidgetService.class));
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// super dispatches the standard widget broadcasts to onUpdate and onDisabled, so it must
		// run before the early return for other actions.
		super.onReceive(context, intent);
		if (!ACTION_UPDATE.equals(intent.getAction())) return;
		Article poetry = (Article) intent.getSerializableExtra("poetryBean");
		RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.poetry_widget_layout);
		views.setTextViewText(R.id.text_content, poetry.getContent());
		views.setTextViewText(R.id.text_author, poetry.getAuthor());
		// The origin is wrapped in Chinese title marks: 静夜思 shows as 《静夜思》.
		views.setTextViewText(R.id.text_origin, "《" + poetry.getOrigin() + "》");
		AppWidgetManager manager = AppWidgetManager.getInstance(context);
		// Applies the same views to all instances of this provider's widget.
		manager.updateAppWidget(manager.getAppWidgetIds(new ComponentName(context, PoetryWidgetProvider.class)), views);
	}
}
