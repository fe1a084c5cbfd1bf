/*
 * Keeps each widget's color and alpha in a private SharedPreferences file, keyed by the widget id
 * plus a suffix. The getters fall back to full opacity (255) and the WHITE color name when nothing
 * is stored. The setters and clear write in the background with apply().
 */
package com.ebay.kr.appwidget.common

import android.content.Context
import android.content.SharedPreferences
import com.ebay.kr.ralmelix.apps.RalmelixApplication

object WidgetPreferenceManager {
    private const val PREF_NAME = "GMKT_WIDGET"
    private const val COLOR_SUFFIX = "_COLOR"
    private const val ALPHA_SUFFIX = "_ALPHA"

    /**
     * The file is opened on first use, so the application instance must exist before any call.
     */
    private val pref by lazy {
        RalmelixApplication.Companion.getInstance().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    }

    private val prefs: SharedPreferences get() = pref

    fun getAlpha(id: Int): Int {
        return prefs.getInt("$id$ALPHA_SUFFIX", 255)
    }

    fun getColor(id: Int): String {
        return prefs.getString("$id$COLOR_SUFFIX", null) ?: WidgetColor.WHITE.toString()
    }

    fun setAlpha(id: Int, alpha: Int) {
        prefs.edit().putInt("$id$ALPHA_SUFFIX", alpha).apply()
    }

    fun setColor(id: Int, color: String) {
        prefs.edit().putString("$id$COLOR_SUFFIX", color).apply()
    }

    fun clear(id: Int) {
        prefs.edit().remove("$id$COLOR_SUFFIX").apply()
        prefs.edit().remove("$id$ALPHA_SUFFIX").apply()
    }
}
