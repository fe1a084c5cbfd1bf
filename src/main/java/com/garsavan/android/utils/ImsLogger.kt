/*
 * Wraps android.util.Log so every tag carries the [Ims] prefix. Debug, info and warning calls go
 * through one shared switch set by setLogEnabled, while error calls log whatever the switch says.
 */
package com.garsavan.android.utils

import android.util.Log

object ImsLogger {
    private const val DEFAULT_TAG = "[Ims]Logger"
    private const val IMS_PREFIX = "[Ims]"
    /**
     * Starts as true, so logging stays on until setLogEnabled(false) is called.
     */
    private var isLogEnabled = true

    /**
     * Ensure all logs have the [Ims] prefix
     */
    private fun formatTag(tag: String): String {
        // Adds the prefix only when it is missing: "Net" becomes "[Ims]Net", while "[Ims]Net" is
        // kept as it is, so the prefix is never doubled.
        return if (tag.startsWith(IMS_PREFIX)) {
            tag
        } else {
            "$IMS_PREFIX$tag"
        }
    }

    fun d(tag: String = DEFAULT_TAG, message: String) {
        if (isLogEnabled) {
            Log.d(formatTag(tag), message)
        }
    }

    fun e(tag: String = DEFAULT_TAG, message: String, throwable: Throwable? = null) {
        // Errors skip the isLogEnabled check and are logged even when logging has been turned off.
        val formattedTag = formatTag(tag)
        if (throwable != null) {
            Log.e(formattedTag, message, throwable)
        } else {
            Log.e(formattedTag, message)
        }
    }

    fun i(tag: String = DEFAULT_TAG, message: String) {
        if (isLogEnabled) {
            Log.i(formatTag(tag), message)
        }
    }

    fun w(tag: String = DEFAULT_TAG, message: String) {
        if (isLogEnabled) {
            Log.w(formatTag(tag), message)
        }
    }

    fun setLogEnabled(enabled: Boolean) {
        isLogEnabled = enabled
    }
}
