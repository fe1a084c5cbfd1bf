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

    /** Logs who called the caller (the class and method one frame up), as a debug trace. */
    @JvmStatic
    fun logCaller() {
        val frames = Throwable().stackTrace
        if (frames.size > 2) {
            val caller = frames[2]
            Log.d(TAG, "called from " + caller.className + "." + caller.methodName + ":" + caller.lineNumber)
        }
    }

    /** An error with its exception under the caller's own tag. */
    @JvmStatic
    fun error(throwable: Throwable?, tag: String?) {
        Log.e(tag ?: TAG, throwable?.message.orEmpty(), throwable)
    }
}
