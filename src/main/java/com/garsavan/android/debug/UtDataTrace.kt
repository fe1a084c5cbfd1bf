package com.garsavan.android.debug

import android.content.Context
import android.util.Log

/**
 * Debug-build tracing of the UT data that the web bridges pass on; ElbeNix.setup starts it only
 * when debugging.
 */
class UtDataTrace {
    fun init(context: Context) {
        Log.d("UtDataTrace", "UT data trace started for ${context.packageName}")
    }
}
