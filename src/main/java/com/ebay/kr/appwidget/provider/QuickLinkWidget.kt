/*
 * Quick-link variant of SearchBarWidget that keeps its update, deletion and broadcast routing and
 * replaces only rendering and click handling. setConfigure reads each widget's stored color and
 * alpha and applies them, along with a text color derived from both, then wires click intents for
 * this class. When an action comes back through the inherited onReceive, setActionResult maps it
 * to a view id, an optional section code and a target URL. It then sends the tracking event and
 * opens the URL.
 */
package com.ebay.kr.appwidget.provider

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.RemoteViews
import androidx.compose.foundation.draganddrop.a_2
import com.ebay.kr.appwidget.common.WidgetColor
import com.ebay.kr.appwidget.common.WidgetUrl
import com.ebay.kr.ralmelix.R
import kotlin.jvm.internal.Ref
import tracking.ViewHomeMainMetaDataByView
import widget.prefs.WidgetColorPrefs

class QuickLinkWidget : SearchBarWidget() {
    override fun setConfigure(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        // One RemoteViews is built here, then reconfigured and pushed for each id in turn.
        val views = RemoteViews(context.packageName, R.layout.app_widget_quick_link)
        for (id in appWidgetIds) {
            val alpha = WidgetColorPrefs.getAlpha(id)
            val color =
                if (WidgetColorPrefs.getColor(id) == WidgetColor.WHITE.toString()) {
                    WidgetColor.WHITE
                } else {
                    WidgetColor.BLACK
                }
            a_2.applyWidgetColors(views, color, alpha, a_2.getTextColorForAlpha(color, alpha))
            // Passes this provider's class, where SearchBarWidget passes its own.
            a_2.setWidgetClickIntents(views, context, QuickLinkWidget::class.java)
            appWidgetManager.updateAppWidget(id, views)
        }
    }

    override fun setActionResult(context: Context, intent: Intent) {
        // Defaults to the main URL; every matched branch except MAIN replaces it.
        var url = WidgetUrl.MAIN.url
        // Ref holders start with a null element, which is how the code below detects that no
        // action matched.
        val viewId = Ref.ObjectRef<String>()
        val section = Ref.ObjectRef<String>()
        when (intent.action) {
            WidgetUrl.MAIN.toString() -> {
                viewId.element = "200007907"
            }

            WidgetUrl.SEARCH.toString() -> {
                viewId.element = "200007908"
                url = WidgetUrl.SEARCH.url
            }

            // SUPER_DEAL, BEST, G_LIVE and ORDER_LIST share one view id and differ only by the
            // section letters "a" to "d".
            WidgetUrl.SUPER_DEAL.toString() -> {
                viewId.element = "200007909"
                section.element = "a"
                url = WidgetUrl.SUPER_DEAL.url
            }

            WidgetUrl.BEST.toString() -> {
                viewId.element = "200007909"
                section.element = "b"
                url = WidgetUrl.BEST.url
            }

            WidgetUrl.G_LIVE.toString() -> {
                viewId.element = "200007909"
                section.element = "c"
                url = WidgetUrl.G_LIVE.url
            }

            WidgetUrl.ORDER_LIST.toString() -> {
                viewId.element = "200007909"
                section.element = "d"
                url = WidgetUrl.ORDER_LIST.url
            }
        }

        // An action that matches no branch leaves viewId null, so nothing is tracked or opened;
        // this covers the deletion broadcast that onReceive also forwards.
        if (viewId.element != null) {
            val tracker = ViewHomeMainMetaDataByView(null as View?)
            tracker.area = {
                on(this@QuickLinkWidget)
                +viewId.element
            }
            // MAIN and SEARCH set no section, so only the four shared-id actions attach
            // SRP_AREA_CODE.
            if (section.element != null) {
                tracker.sectionData = { SRP_AREA_CODE = section.element }
            }
            tracker.send()
            // The event is sent before the launch. FLAG_ACTIVITY_NEW_TASK is needed because a
            // receiver context has no task of its own to start into.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
