package com.ebay.kr.montelena

import android.util.Log

/**
 * Reports failures of the tracking code; tracking never throws into the screens that use it.
 */
object MontelenaCrashLogs {
    private const val TAG = "Montelena"

    @JvmStatic
    fun report(error: Throwable) {
        Log.e(TAG, error.message, error)
    }
}
