package com.ebay.kr.ralmelix.common

import android.util.Log

/** Debug messages of the web view screens, written to the log under one tag. */
object DebugLog {
    private const val TAG = "DebugLog"

    @JvmStatic
    fun log(message: String?) {
        Log.d(TAG, message.orEmpty())
    }

    @JvmStatic
    fun debug(message: String?) {
        Log.d(TAG, message.orEmpty())
    }

    @JvmStatic
    fun d(message: String?) {
        Log.d(TAG, message.orEmpty())
    }
}
