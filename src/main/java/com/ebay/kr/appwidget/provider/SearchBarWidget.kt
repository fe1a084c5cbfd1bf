/*
 * Base home-screen widget provider that draws the search bar widget, handles its clicks, and is
 * extended by QuickLinkWidget. onUpdate hands drawing to the overridable setConfigure, which
 * applies each widget's stored color and alpha. onDeleted erases those stored values. onReceive
 * forwards every non-update broadcast to the overridable setActionResult, which turns a recognised
 * action into a tracking event plus an ACTION_VIEW launch of a URL.
 */
package com.ebay.kr.appwidget.provider

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.RemoteViews
import androidx.compose.foundation.draganddrop.a_2
import androidx.core.content.edit
import com.ebay.kr.appwidget.common.WidgetColor
import com.ebay.kr.appwidget.common.WidgetUrl
import com.ebay.kr.ralmelix.R
import kotlin.jvm.internal.Ref
import tracking.ViewHomeMainMetaDataByView
import widget.prefs.WidgetColorPrefs

open class SearchBarWidget : AppWidgetProvider() {
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        // Runs after super, and a subclass override draws its own layout here.
        setConfigure(context, appWidgetManager, appWidgetIds)
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        // Null ids from the framework are ignored.
        appWidgetIds?.let { removeUnreachableConfigure(appWidgetIds) }
    }

    /**
     * Removes exactly the two keys that BaseWidgetConfigureActivity.clickConfirm writes, for
     * example "42_COLOR" and "42_ALPHA" for id 42, so settings for deleted widgets don't remain.
     */
    private fun removeUnreachableConfigure(appWidgetIds: IntArray) {
        for (id in appWidgetIds) {
            WidgetColorPrefs.getPreferences().edit { remove("${id}_COLOR") }
            WidgetColorPrefs.getPreferences().edit { remove("${id}_ALPHA") }
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // Super dispatches the standard widget broadcasts to onUpdate, onDeleted and the other
        // callbacks before the custom handling below.
        super.onReceive(context, intent)
        context ?: return
        intent ?: return
        // Update broadcasts were already handled through onUpdate inside super, so they stop here.
        // Every other action goes to setActionResult, including deletion and the widget's own
        // click actions.
        if (AppWidgetManager.ACTION_APPWIDGET_UPDATE == intent.action) {
            return
        } else {
            setActionResult(context, intent)
        }
    }

    open fun setConfigure(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // A single RemoteViews instance is reused for every id.
        val views = RemoteViews(context.packageName, R.layout.app_widget_search_bar)
        for (id in appWidgetIds) {
            val alpha = WidgetColorPrefs.getAlpha(id)
            val color =
                if (WidgetColorPrefs.getColor(id) == WidgetColor.WHITE.toString()) {
                    WidgetColor.WHITE
                } else {
                    WidgetColor.BLACK
                }
            // Unlike QuickLinkWidget, this call passes no separate text color.
            a_2.applySearchColors(views, color, alpha)
            a_2.setWidgetClickIntents(views, context, SearchBarWidget::class.java)
            appWidgetManager.updateAppWidget(id, views)
        }
    }

    open fun setActionResult(context: Context, intent: Intent) {
        var url = WidgetUrl.MAIN.url
        // Stays null for unrecognised actions, which skips both tracking and launch below.
        val viewId = Ref.ObjectRef<String>()
        when (intent.action) {
            WidgetUrl.MAIN.toString() -> {
                viewId.element = "200007907"
            }

            WidgetUrl.SEARCH.toString() -> {
                viewId.element = "200007908"
                url = WidgetUrl.SEARCH.url
            }
        }

        if (viewId.element != null) {
            val tracker = ViewHomeMainMetaDataByView(null as View?)
            tracker.area = {
                on(this@SearchBarWidget)
                +viewId.element
            }
            tracker.send()
            // FLAG_ACTIVITY_NEW_TASK is required because this runs from a receiver context, not an
            // Activity.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
