package com.ebay.kr.montelena.util

import android.util.Log

/**
 * Debug log of the tracking code. Off unless [enabled] is set.
 */
object DebugLogger {
    private const val TAG = "Montelena"

    @JvmStatic
    var enabled: Boolean = false

    @JvmStatic
    fun isEnabled(): Boolean = enabled

    @JvmStatic
    fun debug(message: String?) {
        if (enabled) Log.d(TAG, message ?: "")
    }

    @JvmStatic
    fun log(message: String?) {
        if (enabled) Log.i(TAG, message ?: "")
    }

    @JvmStatic
    fun warn(message: String?) {
        if (enabled) Log.w(TAG, message ?: "")
    }
}
