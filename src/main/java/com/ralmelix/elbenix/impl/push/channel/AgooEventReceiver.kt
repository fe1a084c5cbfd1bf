/*
 * Relays broadcasts to AgooService: each intent that has an action starts the service with that
 * action, also copied into an extra, so the service can tell what triggered it.
 */
package com.ralmelix.elbenix.impl.push.channel

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import logging.AppLogger
import org.android.agoo.accs.AgooService

class AgooEventReceiver : BroadcastReceiver() {
    override fun onReceive(
        context: Context,
        intent: Intent,
    ) {
        // Broadcasts without an action are dropped.
        val action = intent.action ?: return
        val serviceIntent =
            Intent(context, AgooService::class.java).apply {
                this.action = action
                putExtra(EXTRA_TRIGGER_ACTION, action)
            }
        // startService can throw, for instance when the system refuses a background start, so the
        // failure is only logged.
        runCatching {
            context.startService(serviceIntent)
        }.onFailure {
            AppLogger.logger?.warn(TAG, "start AgooService failed action=$action", it)
        }
    }

    private companion object {
        private const val TAG = "AgooEventReceiver"
        private const val EXTRA_TRIGGER_ACTION = "extra_trigger_action"
    }
}
