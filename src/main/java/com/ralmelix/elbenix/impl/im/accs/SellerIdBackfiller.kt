package com.ralmelix.elbenix.impl.im.accs

import kotlinx.coroutines.delay
import logging.AppLogger

/**
 * Re-injects ACCS pushes that were parked before a conversation's seller was
 * known, once the real seller has been discovered.
 */
internal object SellerIdBackfiller {

    /**
     * There are three attempts, waiting 50, 150 and 400 ms before each. That is 600 ms in total
     * before giving up.
     */
    private val RETRY_DELAYS_MS = longArrayOf(50L, 150L, 400L)

    /** DONE: the session was ready and the backfill was dispatched.
     *  SESSION_NOT_READY: the session is not known yet; retry later. */
    enum class AttemptResult { DONE, SESSION_NOT_READY }

    /** Re-injects one parked body. Returns [AttemptResult.SESSION_NOT_READY]
     *  when no owner for [sessionViewId] is known yet. */
    private inline fun backfillSellerId(
        transportId: String,
        sessionViewId: String,
        sellerId: String,
    ): AttemptResult {
        // The session counts as ready only when findMessageDispatcher matches with the real
        // sellerId checked against sessionViewId.
        if (!RalmelixAgooHandler.findMessageDispatcher(sessionViewId) {
                it == sellerId &&
                    RalmelixAgooHandler.isSessionViewIdKnown(sellerId = it, buyerId = sessionViewId)
            }) {
            return AttemptResult.SESSION_NOT_READY
        }
        // Re-dispatch under the real seller; the raw map keeps the original transport identifier.
        val raw = linkedMapOf<String, Any?>(
            TransportConstants.KEY_SESSION_VIEW_ID to sessionViewId,
            TransportConstants.KEY_SELLER_ID to sellerId,
            TransportConstants.KEY_TARGET_ID to SessionViewIds.buyerIdFromSessionViewId(sessionViewId),
            TransportConstants.KEY_MESSAGE_ID to transportId,
            TransportConstants.KEY_TYPE to "backfill",
        )
        // transportId is both the raw message id and the dispatch identifier, so the re-injected
        // body keeps the parked push's identity.
        ploy.ProcessService.dispatchAccs(sessionViewId, raw, identifier = transportId)
        return AttemptResult.DONE
    }

    /**
     * Tries the backfill after each retry delay until it succeeds, then gives up.
     * @param sessionViewId the just-repaired (buyer) sessionViewId
     * @param sellerId the real seller discovered from the push
     */
    suspend fun backfill(identifier: String, sessionViewId: String, sellerId: String) {
        try {
            logBackfill("start sessionViewId=$sessionViewId sellerId=$sellerId")
            for ((i, delayMs) in RETRY_DELAYS_MS.withIndex()) {
                delay(delayMs)
                // An exception inside an attempt is treated as SESSION_NOT_READY, so it uses up a
                // retry instead of aborting the loop.
                val result = runCatching { backfillSellerId(identifier, sessionViewId, sellerId) }
                    .getOrDefault(AttemptResult.SESSION_NOT_READY)
                if (result == AttemptResult.DONE) return
                // The delay logged is the one just waited before this failed attempt.
                logBackfill("session not ready, retry sessionViewId=$sessionViewId delayed=${RETRY_DELAYS_MS[i]}ms")
            }
            // Giving up is logged under both backfill tags.
            AppLogger.runCatching {
                logger?.warn(
                    "RalmelixSellerBackfill",
                    "give up sessionViewId=$sessionViewId sellerId=$sellerId",
                    null,
                )
            }
            AppLogger.logger?.warn("GmktSellerTrace", "Backfill give up sessionViewId=$sessionViewId sellerId=$sellerId", null)
        } finally {
            // This runs on success, on give-up and on cancellation during delay, so the in-flight
            // entry never outlives this call.
            RalmelixAgooHandler.sellerBackfillInFlight.remove(sessionViewId)
        }
    }

    private fun logBackfill(message: String) {
        AppLogger.runCatching { logger?.info("RalmelixSellerBackfill", message) }
    }

}
