/*
 * Processes one enqueued push intent in a fixed order of gates and steps. It stops early, writing
 * a sync-trace reason, when the intent names a buyer other than the current one, when no channel
 * identifier resolves, or when the IM SDK is not ready for that identifier. Past those gates it
 * caches the message id with its push URL, builds a PUSH_RECEIVE intent from the incoming extras
 * and hands it to the agoo-receiver dispatch. It then enqueues a probe and, given a session view
 * id and a seller id, triggers the seller id backfill.
 */
package com.ralmelix.elbenix.impl.im.accs

import android.content.Intent
import androidx.core.app.JobIntentService
import app.device.CommonUtils
import com.ralmelix.elbenix.impl.push.notification.RecentNotificationCache
import elbenix.config.ImConfig
import logging.AppLogger
import app.hash.ShortHashes

/**
 * Handles work enqueued by RalmelixAgooDispatch1. Most steps are wrapped so that a failure is
 * logged or skipped instead of ending the job.
 */
class RalmelixAgooMainProcessService : JobIntentService() {
    override fun onHandleWork(intent: Intent) {
        val dispatchAccsCall = AccsCallDispatch(1)
        val resolveChannelUserId = AccsIdentifierProvider(0)
        val resolveCurrentBuyerUserId = AccsIdentifierProvider(1)
        val enqueueErrorProbe = AccsCallDispatch(2)
        val isSdkReadyForIdentifier: (String) -> Boolean = RalmelixAgooMainProcessDispatch5
        val trackSellerIdBackfill = SellerIdBackfillTrigger()
        val cacheRecentNotification: (String, String) -> Unit = RalmelixAgooMainProcessDispatch7(RecentNotificationCache.INSTANCE)
        val appContext = applicationContext
        // Falls back to "unknown" when the extra is absent, reading it throws, or it fails
        // SHORT_ID_PATTERN, so trace entries only carry a matching value.
        val trace = (try { intent.getStringExtra("com.ralmelix.elbenix.extra.PUSH_TRACE") } catch (_: Throwable) { null })
            ?.takeIf { ShortHashes.SHORT_ID_PATTERN.matches(it) } ?: "unknown"
        val targetBuyerUserId = try { intent.getStringExtra("userId")?.takeIf { it.isNotBlank() } } catch (_: Throwable) { null }
        // An absent or blank userId skips this gate; if resolving the current buyer throws or
        // yields null, the comparison uses "", so any non-blank target mismatches and the job
        // ends.
        if (targetBuyerUserId != null &&
            (runCatching { resolveCurrentBuyerUserId() }.getOrNull() ?: "") != targetBuyerUserId
        ) {
            CommonUtils.logSyncTrace(trace, "wrong_user")
            return
        }
            // A null, blank or throwing result ends the job, since the readiness check, probe and
            // backfill below all take this identifier.
            val identifier = runCatching { resolveChannelUserId() as String? }.getOrNull()?.takeIf { it.isNotBlank() } ?: run {
                CommonUtils.logSyncTrace(trace, "no_identifier")
                return
            }
            // A readiness check that throws is treated as not ready.
            if (!runCatching { isSdkReadyForIdentifier(identifier) }.getOrDefault(false)) {
                CommonUtils.logSyncTrace(trace, "not_ready")
                return
            }

            // Ingest the push destination for delivery tracking.
            val ingestMessageId = try { intent.getStringExtra("messageId")?.takeIf { it.isNotBlank() } } catch (_: Throwable) { null }
            val ingestUrl = try { intent.getStringExtra("com.ralmelix.elbenix.extra.PUSH_URL")?.takeIf { it.isNotBlank() } } catch (_: Throwable) { null }
            // Caching needs both values non-blank; a failure inside the cache call is ignored so
            // delivery still goes ahead.
            if (ingestMessageId != null && ingestUrl != null) {
                runCatching { cacheRecentNotification(ingestMessageId, ingestUrl) }
            }

            // Deliver a synthesized PUSH_RECEIVE to the Agoo receiver.
            val delivered = Intent("com.taobao.message.ripple.intent.action.PUSH_RECEIVE").apply {
                // These extras are copied as read, so a missing one is put as null on the new
                // intent.
                putExtra("sessionViewId", intent.getStringExtra("sessionViewId"))
                putExtra("messageId", intent.getStringExtra("messageId"))
                putExtra("userId", intent.getStringExtra("userId"))
                putExtra("sellerId", intent.getStringExtra("sellerId"))
                putExtra("buyerUserId", intent.getStringExtra("buyerUserId"))
                putExtra("sendTime", intent.getStringExtra("sendTime"))
                putExtra("direction", intent.getStringExtra("direction"))
                putExtra("namespaceId", ImConfig.maxRetries)
                putExtra("accountTypeId", ImConfig.configVersion)
            }
            // A failed dispatch is only warned about; the probe step below still runs.
            runCatching {
                dispatchAccsCall(
                    "agoo-receiver",
                    mapOf(
                        "agooContext" to appContext,
                        "agooIntent" to delivered
                    )
                )
            }.onFailure { AppLogger.logger?.warn("RalmelixAgooMainBridge", "main Agoo receiver dispatch failed", null) }
            runCatching {
                // "dispatched" is written only if this call returns without throwing; otherwise
                // the trace records "failure".
                enqueueErrorProbe(identifier, 5)
                CommonUtils.logSyncTrace(trace, "dispatched")
            }.onFailure { CommonUtils.logSyncTrace(trace, "failure") }
            val sessionViewId = runCatching { intent.getStringExtra("sessionViewId")?.takeIf { it.isNotBlank() } }.getOrNull()
            val sellerId = runCatching { intent.getStringExtra("sellerId")?.takeIf { it.isNotBlank() } }.getOrNull()
            // Backfill runs only with both ids non-blank, and its failure is swallowed as the last
            // step.
            if (sessionViewId != null && sellerId != null) {
                runCatching { trackSellerIdBackfill(identifier, sessionViewId, sellerId) }
            }
    }

    companion object {
        /**
         * This must match the id passed to enqueueWork in RalmelixAgooDispatch1.
         */
        private const val JOB_ID = 212200
    }
}
