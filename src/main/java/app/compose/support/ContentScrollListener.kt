package app.compose.support

import android.util.Log

/**
 * Where the device and transaction helpers report what they caught (the AppMonitor SDK's
 * self-monitor): the exception is logged, never thrown on.
 */
object ContentScrollListener {
    @JvmStatic
    fun reportException(e: Throwable?) {
        if (e != null) {
            Log.w("AppMonitor", "self-monitor exception", e)
        }
    }
}
