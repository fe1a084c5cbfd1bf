/*
 * Handles notification click and dismiss broadcasts. It maps the action to an Agoo status,
 * requires a non-blank message id, may report the status, and on a click opens the route carried
 * in the intent. Every stage is logged with a short hash of the message id as its trace, and any
 * other action is ignored.
 */
package com.ralmelix.elbenix.impl.push.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import logging.AppLogger
import app.hash.ShortHashes

/**
 * Both lambdas are optional. When null, AgooAckSender.reportNotificationStatus and
 * NotificationUtils.openRoute are used instead.
 */
class AgooNotificationActionReceiver(
    private val updateStatus: ((String, String) -> Unit)? = null,
    private val route: ((Context, String) -> Unit)? = null,
) : BroadcastReceiver() {
    override fun onReceive(
        context: Context,
        intent: Intent,
    ) {
        // Agoo status reported for a clicked ("8") or dismissed ("9") notification.
        val status =
            when (intent.action) {
                "com.ralmelix.elbenix.action.AGOO_NOTIFICATION_CLICK" -> "8"
                "com.ralmelix.elbenix.action.AGOO_NOTIFICATION_DISMISS" -> "9"
                else -> return
            }

        // A failing extra read counts as a missing id; a null or blank id drops the broadcast.
        val messageId = runCatching { intent.getStringExtra("id") }.getOrNull().orEmpty()
        if (messageId.isBlank()) {
            logStage(stage = "notification_action", trace = "unknown", result = "dropped", reason = "missing_message_id")
            return
        }
        val trace = ShortHashes.shortHash(messageId)
        logStage(stage = "notification_action", trace = trace, result = if (intent.action == "com.ralmelix.elbenix.action.AGOO_NOTIFICATION_CLICK") "clicked" else "dismissed")

        val messageSource = AgooAckSender.sourceOrDefault(intent.getStringExtra("message_source"))
        // Reporting stays on unless the sender sets reportAgooStatus to false; reporting errors
        // are swallowed and do not stop routing.
        val reportAgooStatus = intent.getBooleanExtra("reportAgooStatus", true)
        if (reportAgooStatus) {
            runCatching {
                if (updateStatus != null) {
                    updateStatus.invoke(messageId, status)
                } else {
                    AgooAckSender.reportNotificationStatus(context, messageId, status, messageSource)
                }
            }
        }

        // A dismiss ends here, after the status step.
        if (intent.action != "com.ralmelix.elbenix.action.AGOO_NOTIFICATION_CLICK") return

        val url = runCatching { intent.getStringExtra("route") }.getOrNull().orEmpty()
        if (url.isBlank()) {
            logStage(stage = "notification_route", trace = trace, result = "skipped", reason = "missing_route")
            return
        }

        // A route handler that throws is logged as a failure, not rethrown.
        val navigationResult =
            runCatching {
                (route ?: NotificationUtils::openRoute).invoke(context, url)
            }
        logStage(stage = "notification_route", trace = trace, result = if (navigationResult.isSuccess) "success" else "failure")
    }

    private fun logStage(
        stage: String,
        trace: String,
        result: String,
        reason: String? = null,
    ) {
        // A null reason adds nothing, while reason missing_route appends " reason=missing_route".
        val roundedReason = reason?.let { " reason=$it" }.orEmpty()
        val message = "stage=${stage} trace=${trace} result=${result}${roundedReason}"
        // Only a failure is logged as a warning; dropped and skipped go to info.
        if (result == "failure") {
            AppLogger.logger?.warn(TAG, message, null)
        } else {
            AppLogger.logger?.info(TAG, message)
        }
    }

    private companion object {
        const val TAG = "AgooNotificationAction"
    }
}
