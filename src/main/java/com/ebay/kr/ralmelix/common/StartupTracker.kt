package com.ebay.kr.ralmelix.common

import android.os.Build
import android.os.Trace

/** Whether the start-up is being traced (system tracing on), so the screens add their sections. */
object StartupTracker {
    @JvmStatic
    fun isTracing(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && Trace.isEnabled()
}
