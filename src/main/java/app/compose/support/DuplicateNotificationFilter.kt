package app.compose.support

import android.util.Log

/**
 * The device and transaction helpers' debug log (the AppMonitor SDK's own logger): joins its
 * parts into one line under the given tag, and only while [enabled].
 */
object DuplicateNotificationFilter {
    @JvmField
    var enabled: Boolean = false

    @JvmStatic
    fun log(tag: String?, vararg parts: Any?) {
        if (!enabled) {
            return
        }
        Log.d(tag ?: "AppMonitor", parts.joinToString(""))
    }
}
