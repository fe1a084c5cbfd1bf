/*
 * Configuration screen for the quick-link widget that mirrors the base activity's chosen theme and
 * alpha into a live preview and then into the widget's RemoteViews. Theme changes recolor the
 * preview frame, background, label, logo and the four link labels. Alpha changes update the
 * readout, the background image alpha, the link text color and the link shadows. setRemoteViews
 * hands theme, alpha and the link text color last computed for the preview to the widget, then
 * attaches click intents for QuickLinkWidget.
 */
package com.ebay.kr.appwidget.configure.activity

import android.appwidget.AppWidgetManager
import android.graphics.Color
import android.view.View
import android.widget.RemoteViews

import androidx.annotation.ColorInt
import androidx.compose.foundation.draganddrop.a_2

import app.ui.binding.BaseCardBinding

import com.ebay.kr.appwidget.common.WidgetColor
import com.ebay.kr.appwidget.configure.base.BaseWidgetConfigureActivity
import com.ebay.kr.appwidget.provider.QuickLinkWidget

class QuickLinkConfigureActivity :
    BaseWidgetConfigureActivity<BaseCardBinding>(2131558443, 2131558442) {
    override val pageName = "linkwidgetsetting"

    /**
     * Starts as the white theme's search text color and changes only in setQuickLinkTextColor, so
     * setRemoteViews sends this default if neither preview update has run.
     */
    @ColorInt
    private var quickLinkTextColor = WidgetColor.WHITE.searchTextColor

    /**
     * Renamed on the JVM so this function does not clash with the getter generated for the
     * pageName property.
     */
    @JvmName("getPageNameValue")
    fun getPageName(): String {
        return pageName
    }

    override fun init() {
        super.init()
        binding.firstRef.let {
            it.setActivity(this)
            // The seek bar runs opposite to alpha: alpha 255 puts it at 0, alpha 0 at 255.
            it.seekBar.progress = 255 - widgetAlpha
        }
    }

    override fun changePreviewColor() {
        binding.firstRef.let {
            // Exactly one button ends up selected: minus for white, plus for black.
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
        binding.secondRef.let {
            it.frameImage.setColorFilter(widgetColor.background)
            it.backgroundImage.setColorFilter(widgetColor.background)
            // The single gray channel is used for red, green and blue alike, so white's 0x2C gives
            // rgb(44, 44, 44).
            it.labelText.setTextColor(
                Color.rgb(widgetColor.quickLinkTextRgb, widgetColor.quickLinkTextRgb, widgetColor.quickLinkTextRgb)
            )
            it.logoImage.setBackgroundResource(widgetColor.logo)
            // Link text color depends on the theme as well as the alpha, so it is recomputed here
            // too.
            setQuickLinkTextColor()
        }
    }

    override fun changeAlpha() {
        // Integer math turns alpha into the readout value: alpha 64 gives 191 * 100 / 255 = 74,
        // alpha 0 gives 100.
        binding.firstRef.valueText.text = baseContext.getString(
            2131886296,
            (255 - widgetAlpha) * 100 / 255
        )
        binding.secondRef.let {
            it.backgroundImage.imageAlpha = widgetAlpha
            setQuickLinkTextColor()
            showQuickLinkTextShadow()
        }
    }

    private fun setQuickLinkTextColor() {
        // The result is stored in the field so setRemoteViews sends the same color the preview
        // shows.
        quickLinkTextColor = a_2.getTextColorForAlpha(widgetColor, widgetAlpha)
        binding.secondRef.let {
            it.fourthLinkText.setTextColor(quickLinkTextColor)
            it.firstLinkText.setTextColor(quickLinkTextColor)
            it.secondLinkText.setTextColor(quickLinkTextColor)
            it.thirdLinkText.setTextColor(quickLinkTextColor)
        }
    }

    // 알파 값이 64 이하(투명도가 높을 때)일 때 글씨의 그림자 효과 보여주기
    private fun showQuickLinkTextShadow() {
        // The test is inclusive, so alpha 64 still shows the shadows and 65 hides them.
        val visible = if (widgetAlpha <= 64) View.VISIBLE else View.GONE
        binding.secondRef.let {
            it.fourthLinkShadow.visibility = visible
            it.firstLinkShadow.visibility = visible
            it.secondLinkShadow.visibility = visible
            it.thirdLinkShadow.visibility = visible
        }
    }

    override fun setRemoteViews(appWidgetManager: AppWidgetManager) {
        // Each call starts from a fresh RemoteViews, so every color and click setting must be
        // applied before updateAppWidget replaces the widget's views.
        val remoteViews = RemoteViews(packageName, widgetLayout)
        a_2.applyWidgetColors(remoteViews, widgetColor, widgetAlpha, quickLinkTextColor)
        a_2.setWidgetClickIntents(remoteViews, applicationContext, QuickLinkWidget::class.java)
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
    }
}
