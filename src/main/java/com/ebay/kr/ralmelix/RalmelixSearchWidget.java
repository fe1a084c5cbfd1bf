/*
 * Search widget provider. On each update it builds one RemoteViews from app_widget_search, makes
 * the logo open the home deep link and the search area open the widget search deep link, then
 * pushes the same views to every widget id given.
 */
package com.ebay.kr.ralmelix;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.RemoteViews;

/**
 * 검색용 widget
 */
public class RalmelixSearchWidget extends AppWidgetProvider {

	@Override
	public void onReceive(Context context, Intent intent) {
		super.onReceive(context, intent);
	}

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		super.onUpdate(context, appWidgetManager, appWidgetIds);
		
		RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.app_widget_search);
		
		//로고클릭 intent
		PendingIntent pIntent = PendingIntent.getActivity(context, 0, new Intent(Intent.ACTION_VIEW, Uri.parse("shopapp://home")),
				PendingIntent.FLAG_IMMUTABLE |
				PendingIntent.FLAG_UPDATE_CURRENT);
		// Both PendingIntents use request code 0 but differ in their Intent data, so Android keeps
		// them as two separate intents; FLAG_UPDATE_CURRENT refreshes an existing match.
		views.setOnClickPendingIntent(R.id.iv_logo, pIntent);
		
		//검색어 클릭 intent
		PendingIntent pIntent2 = PendingIntent.getActivity(context, 0, new Intent(Intent.ACTION_VIEW, Uri.parse("shopapp://widget.search")),
				PendingIntent.FLAG_IMMUTABLE |
				PendingIntent.FLAG_UPDATE_CURRENT);
		views.setOnClickPendingIntent(R.id.rl_search, pIntent2);
		
		appWidgetManager.updateAppWidget(appWidgetIds, views);
	}
}
