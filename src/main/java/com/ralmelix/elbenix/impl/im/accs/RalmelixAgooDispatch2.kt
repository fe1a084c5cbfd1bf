/*
 * Adapts an AgooNotificationHandler to a plain (Context, Intent) callback.
 */
package com.ralmelix.elbenix.impl.im.accs

import android.content.Context
import android.content.Intent
import com.ralmelix.elbenix.impl.push.notification.AgooNotificationHandler

/**
 * Forwards an Agoo message to the [AgooNotificationHandler].
 */
internal class RalmelixAgooDispatch2(private val receiver: AgooNotificationHandler) : (Context, Intent) -> Unit {
    override fun invoke(context: Context, intent: Intent) {
        // Both arguments pass through unchanged, and nothing is caught, so the handler's
        // exceptions reach the caller.
        receiver.handleMessage(context, intent)
    }
}
