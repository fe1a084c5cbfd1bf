/*
 * Holds a private SharedPreferences file, opened lazily from the application instance on first
 * use. It lets callers remove the gate domain entry from that file, and the call always returns
 * false.
 */
package com.ebay.kr.ralmelix.common

import android.content.Context
import android.content.SharedPreferences
import com.ebay.kr.ralmelix.apps.RalmelixApplication

object DevModeChecker {
    private const val MODE_CHECK_PREF = "MODE_CHECK"
    private const val gateDomainKey = "key.space.gate.domain"

    private val prefLazy = lazy {
        RalmelixApplication.getInstance().getSharedPreferences(MODE_CHECK_PREF, Context.MODE_PRIVATE)
    }

    private val prefs: SharedPreferences get() = prefLazy.value

    fun clearGateDomain(): Boolean {
        prefs.edit().remove(gateDomainKey).apply()
        return false
    }
}
