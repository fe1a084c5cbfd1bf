/*
 * Handles a tap on a pushed notification without showing any UI: it reads the intent extras, runs
 * three stages in order, then finishes. The first stage may acknowledge the message, the second
 * reports an open event to a tracker, and the third navigates to the route. Each stage is
 * independent, so a skip or a caught exception in one is logged and the later stages still run.
 * Every outcome goes through logStage as one line, tagged with the acknowledged message id when
 * there is one.
 */
package com.ralmelix.elbenix.impl.push.notification

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.taobao.message.kit.ConfigManager
import logging.AppLogger

class PushClickActivity : Activity() {
    /**
     * Builds a line such as "stage=notification_ack result=submitted agooMessageId=42". Only the
     * result "failure" is logged at warn level; all other results go to info. Nothing is logged
     * when AppLogger.logger is null.
     */
    private fun logStage(
        stage: String,
        result: String,
        agooMessageId: String?,
        reason: String? = null,
        event: String? = null,
    ) {
        val message = buildString {
            append("stage=").append(stage).append(" result=").append(result)
            if (event != null) {
                append(' ').append(event)
            }
            if (agooMessageId != null) {
                append(" agooMessageId=").append(agooMessageId)
            }
            if (reason != null) {
                append(" reason=").append(reason)
            }
        }
        if (result == "failure") {
            AppLogger.logger?.warn(TAG, message, null)
        } else {
            AppLogger.logger?.info(TAG, message)
        }
    }

    /**
     * Builds a VIEW intent for the route URI that is first limited to this app's package, so the
     * resolve check below looks only inside this app.
     */
    private fun routeIntent(route: String): Intent {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(route)).apply {
            // NEW_TASK is needed because the caller starts this intent from the application
            // context rather than from an activity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            setPackage(packageName)
        }
        // Fall back to any handler when the route cannot be resolved inside this app.
        if (packageManager.resolveActivity(intent, 0) == null) {
            intent.setPackage(null)
        }
        return intent
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A blank id is treated the same as a missing one.
        val messageId = intent.getStringExtra("id")?.takeIf { it.isNotBlank() }
        val reportAgooStatus = intent.getBooleanExtra("reportAgooStatus", true)
        // The acknowledgement is skipped only when the id is absent or blank, or when the extra
        // explicitly sets reportAgooStatus to false; a missing extra defaults to true.
        val agooMessageId = messageId?.takeIf { reportAgooStatus }
        if (agooMessageId != null) {
            // A thrown exception counts as not reported, so it is logged as "failure" rather than
            // crashing the activity.
            val reported = runCatching {
                AgooAckSender.reportNotificationStatus(
                    applicationContext,
                    agooMessageId,
                    "8",
                    intent.getStringExtra("message_source").orEmpty(),
                )
            }.getOrDefault(false)
            logStage(
                stage = "notification_ack",
                result = if (reported) "submitted" else "failure",
                agooMessageId = agooMessageId,
            )
        }

        val utMessageId = intent.getStringExtra("ut_message_id")?.takeIf { it.isNotBlank() }
        val openPushType = intent.getStringExtra("open_push_type")?.takeIf { it.isNotBlank() }
        // Both extras must be present and non-blank; if either is missing, tracking is skipped.
        if (utMessageId == null || openPushType == null) {
            logStage("notification_ut", "skipped", agooMessageId, "missing_context")
        } else {
            val messageUtTracker = ConfigManager.getInstance().messageUTTrackProvider
            if (messageUtTracker == null) {
                logStage("notification_ut", "skipped", agooMessageId, "missing_provider")
            } else {
                // Exceptions from the tracker are captured so that the route stage still runs.
                val tracked = runCatching {
                    messageUtTracker.onOpenPush(utMessageId, openPushType)
                }
                logStage(
                    "notification_ut",
                    if (tracked.isSuccess) "invoked" else "failure",
                    agooMessageId,
                    event = "eventId=2101 page=MessageUTTrack arg1=im",
                )
            }
        }

        val route = intent.getStringExtra("route")?.takeIf { it.isNotBlank() }
        if (route == null) {
            logStage("notification_route", "skipped", agooMessageId, "missing_route")
        } else {
            // dismissNotification is tried first. The activity starts routeIntent itself only when
            // that result is not a success, and any exception from that start is reported as
            // "failure".
            val dismissResult = dismissNotification(
                applicationContext,
                route,
                8,
            )
            val routeResult = when {
                dismissResult.isSuccess -> "success"
                runCatching { applicationContext.startActivity(routeIntent(route)) }.isSuccess -> "fallback_success"
                else -> "failure"
            }
            logStage("notification_route", routeResult, agooMessageId)
        }
        // Runs on every path, so this trampoline activity never stays open.
        finish()
    }

    private companion object {
        const val TAG = "PushClickActivity"
    }
}
