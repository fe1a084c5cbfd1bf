package com.ebay.kr.ralmelix.common

import android.util.Log

/** Debug messages of the camera screens, written to the log under one tag. */
object LogUtil {
    private const val TAG = "LogUtil"

    @JvmStatic
    fun debug(message: String?) {
        Log.d(TAG, message.orEmpty())
    }

    /** A debug message under the caller's own tag. */
    @JvmStatic
    fun log(tag: String?, message: String?) {
        Log.d(tag ?: TAG, message.orEmpty())
    }
}
