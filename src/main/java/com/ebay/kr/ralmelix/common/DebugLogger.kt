package com.ebay.kr.ralmelix.common

import android.util.Log

/** Debug messages of the web layers, written to the log under one tag. */
object DebugLogger {
    private const val TAG = "DebugLogger"

    @JvmStatic
    fun log(message: String?) {
        Log.d(TAG, message.orEmpty())
    }
}
