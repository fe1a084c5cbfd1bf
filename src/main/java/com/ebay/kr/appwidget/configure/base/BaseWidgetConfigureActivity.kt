/*
 * Hosts the widget color-and-transparency setup screen that subclasses specialise. onCreate marks
 * the result as canceled and calls init, which reads the widget id, loads that widget's stored
 * color and alpha, inflates the layout and asks the subclass to draw both into its preview. User
 * input flows through onSeekBarProgressChanged and clickColorType into the shared widgetColor and
 * widgetAlpha fields, then back into the abstract preview hooks. clickConfirm saves both values
 * under per-id keys, has the subclass push RemoteViews, and returns RESULT_OK.
 */
package com.ebay.kr.appwidget.configure.base

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import androidx.core.content.edit
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ebay.kr.appwidget.common.WidgetColor
import com.ebay.kr.ralmelix.R
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity
import widget.prefs.WidgetColorPrefs

abstract class BaseWidgetConfigureActivity<T : ViewDataBinding> @JvmOverloads constructor(
    private val configureLayout: Int = R.layout.widget_color_configure_activity, internal var widgetLayout: Int = R.layout.app_widget_search_bar
) : GMKTBaseActivity() {
    internal var appWidgetId: Int = AppWidgetManager.INVALID_APPWIDGET_ID
    /**
     * Assigned in init before the preview hooks run, so reading it before init throws.
     */
    internal lateinit var binding: T
    internal var widgetColor: WidgetColor = WidgetColor.WHITE
    internal var widgetAlpha = 255

    abstract fun changePreviewColor()

    abstract fun changeAlpha()

    abstract fun setRemoteViews(appWidgetManager: AppWidgetManager)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set first, so leaving the screen any way other than through clickConfirm reports
        // cancellation to the widget host.
        setResult(RESULT_CANCELED)
        init()
    }

    open fun init() {
        // Falls back to the current id when the launching intent carries none
        appWidgetId = intent?.extras?.getInt(
            AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId
        ) ?: appWidgetId

        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish()
        }

        widgetAlpha = WidgetColorPrefs.getAlpha(appWidgetId)
        // Only a stored string equal to WHITE's toString selects white; any other value selects
        // black.
        widgetColor = if (WidgetColorPrefs.getColor(appWidgetId) == WidgetColor.WHITE.toString()) {
            WidgetColor.WHITE
        } else {
            WidgetColor.BLACK
        }

        binding = DataBindingUtil.setContentView(this@BaseWidgetConfigureActivity, configureLayout)

        changePreviewColor()
        changeAlpha()
    }

    fun onSeekBarProgressChanged(progress: Int) {
        // The seek bar shows transparency, so it is inverted into alpha
        widgetAlpha = 255 - progress
        // For example, progress 55 gives alpha 200, and progress 0 gives a fully opaque 255.
        changeAlpha()
    }

    fun clickColorType(color: WidgetColor) {
        widgetColor = color
        changePreviewColor()
    }

    fun clickConfirm() {
        // Keys follow "<id>_COLOR" and "<id>_ALPHA", for example "42_COLOR", and SearchBarWidget
        // removes the same keys on deletion. The color is stored as its toString, so the WHITE
        // comparison on read matches it.
        WidgetColorPrefs.getPreferences().edit { putString("${appWidgetId}_COLOR", "$widgetColor") }
        WidgetColorPrefs.getPreferences().edit { putInt("${appWidgetId}_ALPHA", widgetAlpha) }

        // Runs after both values are saved and before the result is set.
        setRemoteViews(AppWidgetManager.getInstance(this@BaseWidgetConfigureActivity))

        val resultValue = Intent()
        // The widget host expects the id back in the OK result before it keeps the newly placed
        // widget.
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        setResult(RESULT_OK, resultValue)
        finish()
    }

    fun clickCancel() {
        finish()
    }
}
