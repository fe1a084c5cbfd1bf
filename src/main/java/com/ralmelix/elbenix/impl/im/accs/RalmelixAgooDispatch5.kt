package com.ralmelix.elbenix.impl.im.accs

import android.app.ActivityManager
import android.content.Context
import com.ralmelix.elbenix.impl.push.notification.NotificationSettings

/**
 * Decides whether this app's main process is in the foreground.
 *
 * Checks the running-app-process importance against the foreground importance codes of
 * [NotificationSettings]; returns `false` on any error.
 */
internal class RalmelixAgooDispatch5(private val receiver: NotificationSettings) : (Context) -> Boolean {
    override fun invoke(context: Context): Boolean = runCatching {
        val mActivityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        // A missing ActivityManager or a null process list counts as not foreground.
        val runningProc = mActivityManager?.runningAppProcesses ?: emptyList()
        for (process in runningProc) {
            // The first process named after the package decides the result. Any other processes of
            // the app are ignored.
            if (process.processName == context.packageName) {
                return@runCatching NotificationSettings.priorityCodes.contains(process.importance)
            }
        }
        false
    }.getOrDefault(false)
}
