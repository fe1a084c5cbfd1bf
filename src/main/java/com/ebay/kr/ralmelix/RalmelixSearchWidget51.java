/*
 * On each update, inflates app_widget_search into RemoteViews, attaches activity PendingIntents
 * for the home and widget search deep links to the logo and search area, and applies them to all
 * given widget ids.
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
 * Separate provider with the same layout and clicks as RalmelixSearchWidget. A change to one is not
 * shared with the other.
 */
public class RalmelixSearchWidget51 extends AppWidgetProvider {
	@Override
	public void onReceive(Context context, Intent intent) {
		super.onReceive(context, intent);
	}

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		super.onUpdate(context, appWidgetManager, appWidgetIds);
		
		RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.app_widget_search);
		
		//로고클릭 intent
		PendingIntent pIntent = PendingIntent.getActivity(context, 0, new Intent(Intent.ACTION_VIEW, Uri.parse("shopapp://home")), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		// The flag order differs from the other provider, but the OR gives the same value; the
		// distinct Intent data keeps the two request-code-0 intents apart.
		views.setOnClickPendingIntent(R.id.iv_logo, pIntent);
		
		//검색어 클릭 intent
		PendingIntent pIntent2 = PendingIntent.getActivity(context, 0, new Intent(Intent.ACTION_VIEW, Uri.parse("shopapp://widget.search")), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		views.setOnClickPendingIntent(R.id.rl_search, pIntent2);
		
		// One call updates every id in appWidgetIds with the same views.
		appWidgetManager.updateAppWidget(appWidgetIds, views);
	}
}
