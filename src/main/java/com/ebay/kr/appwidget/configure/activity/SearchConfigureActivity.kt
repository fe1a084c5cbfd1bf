/*
 * Configuration screen for the search-bar widget, following the quick-link screen's pattern with a
 * simpler preview. The theme sets the bar background tint, the preview text color and the logo.
 * Alpha changes only the readout and the background image alpha. setRemoteViews applies theme and
 * alpha to a new RemoteViews, attaches click intents for SearchBarWidget and pushes it to the
 * widget.
 */
package com.ebay.kr.appwidget.configure.activity

import android.appwidget.AppWidgetManager
import android.widget.ImageView
import android.widget.RemoteViews
import android.widget.TextView

import androidx.compose.foundation.draganddrop.a_2

import app.ui.binding.AbstractLayoutBinding

import com.ebay.kr.appwidget.common.WidgetColor
import com.ebay.kr.appwidget.configure.base.BaseWidgetConfigureActivity
import com.ebay.kr.appwidget.provider.SearchBarWidget

class SearchConfigureActivity :
    BaseWidgetConfigureActivity<AbstractLayoutBinding>(2131558445, 2131558444) {
    override val pageName = "searchwidgetsetting"

    /**
     * Renamed on the JVM to avoid clashing with the generated pageName getter.
     */
    @JvmName("getPageNameValue")
    fun getPageName(): String {
        return pageName
    }

    override fun init() {
        super.init()
        binding.primaryView.let {
            it.setActivity(this)
            // Seek bar position is 255 minus alpha, so full opacity sits at 0.
            it.seekBar.progress = 255 - widgetAlpha
        }
    }

    override fun changePreviewColor() {
        binding.primaryView.let {
            when (widgetColor) {
                WidgetColor.WHITE -> {
                    it.minusButton.isSelected = true
                    it.plusButton.isSelected = false
                }

                WidgetColor.BLACK -> {
                    it.minusButton.isSelected = false
                    it.plusButton.isSelected = true
                }
            }
        }
        // The children are cast by hand; if c or d is not an ImageView, or e not a TextView, the
        // cast throws ClassCastException.
        binding.secondaryView.let {
            (it.c as ImageView).setColorFilter(widgetColor.background)
            (it.e as TextView).setTextColor(widgetColor.searchTextColor)
            (it.d as ImageView).setBackgroundResource(widgetColor.logo)
        }
    }

    override fun changeAlpha() {
        // Same integer readout as the quick-link screen: alpha 255 shows 0, alpha 0 shows 100.
        binding.primaryView.valueText.text = baseContext.getString(
            2131886296,
            (255 - widgetAlpha) * 100 / 255
        )
        (binding.secondaryView.c as ImageView).imageAlpha = widgetAlpha
    }

    override fun setRemoteViews(appWidgetManager: AppWidgetManager) {
        // A new RemoteViews is built per call and fully replaces the widget's current views.
        val remoteViews = RemoteViews(packageName, widgetLayout)
        a_2.applySearchColors(remoteViews, widgetColor, widgetAlpha)
        a_2.setWidgetClickIntents(remoteViews, applicationContext, SearchBarWidget::class.java)
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
    }
}
