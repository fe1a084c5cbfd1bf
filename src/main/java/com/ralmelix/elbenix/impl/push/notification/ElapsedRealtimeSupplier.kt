package com.ralmelix.elbenix.impl.push.notification

import android.os.SystemClock

/**
 * Exposes milliseconds since boot, including deep sleep, as a function object.
 */
object ElapsedRealtimeSupplier : () -> Long {
    override fun invoke(): Long = SystemClock.elapsedRealtime()
}
