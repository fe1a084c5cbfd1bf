/*
 * Holds one app-wide private SharedPreferences file, opened from the application context the first
 * time it is requested.
 */
package com.ebay.kr.vip.presentation.detail.repository

import android.content.Context
import android.content.SharedPreferences
import com.ebay.kr.ralmelix.apps.RalmelixApplication

object DetailPreferenceManager: DetailPreference {
    private const val prefName = "gmkt_vip"

    /**
     * Lazy, so the application context is only read on the first getPreferences call.
     */
    private val pref by lazy {
        RalmelixApplication.appContext().getSharedPreferences(prefName, Context.MODE_PRIVATE)
    }

    override fun getPreferences(): SharedPreferences {
        return pref
    }
}
