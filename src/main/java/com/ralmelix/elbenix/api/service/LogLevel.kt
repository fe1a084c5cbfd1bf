/*
 * Maps each log level to its android.util.Log priority integer, and adds an OFF level that sits
 * above all of them.
 */
package com.ralmelix.elbenix.api.service

import android.util.Log

enum class LogLevel(val priority: Int) {
    VERBOSE(Log.VERBOSE),
    DEBUG(Log.DEBUG),
    INFO(Log.INFO),
    WARN(Log.WARN),
    ERROR(Log.ERROR),
    /**
     * Int.MAX_VALUE is higher than every Log priority, so no level compares above OFF.
     */
    OFF(Int.MAX_VALUE)
}
