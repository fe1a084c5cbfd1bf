package com.ralmelix.elbenix.impl.im.accs

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import logging.AppLogger

/**
 * The backfill job SellerIdBackfillTrigger launches in [SellerIdBackfiller.scope] once per session
 * (compiled lambda name of SellerIdBackfiller.backfill's coroutine; null completion): tries the
 * backfill after each of [SellerIdBackfiller.RETRY_DELAYS_MS], stops at the first attempt that is
 * done, and gives up after the last. An exception inside an attempt counts as not ready. The
 * session id leaves [SellerIdBackfiller.activeSessionIds] on every path, so a later push can start
 * a new job.
 */
class `SellerIdBackfiller$backfill$1`(
    private val sessionViewId: String,
    private val sellerId: String,
    private val identifier: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    private val block: suspend CoroutineScope.() -> Unit = { backfill() }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)

    private suspend fun backfill() {
        try {
            SellerIdBackfiller.logBackfill("start sessionViewId=$sessionViewId sellerId=$sellerId")
            for (delayMs in SellerIdBackfiller.RETRY_DELAYS_MS) {
                delay(delayMs)
                val result = runCatching { SellerIdBackfiller.attemptBackfill(identifier, sessionViewId, sellerId) }
                    .getOrDefault(`SellerIdBackfiller$AttemptResult`.SESSION_NOT_READY)
                if (result == `SellerIdBackfiller$AttemptResult`.DONE) return
                SellerIdBackfiller.logBackfill("session not ready, retry sessionViewId=$sessionViewId delayed=${delayMs}ms")
            }
            AppLogger.logger?.warn("ShopSellerBackfill", "give up sessionViewId=$sessionViewId sellerId=$sellerId", null)
        } finally {
            SellerIdBackfiller.activeSessionIds.remove(sessionViewId)
        }
    }
}
