/*
 * Drives binding of a desired alias, one attempt at a time. Each alias change gets a new
 * generation and restarts the retry budget. Each attempt becomes an AliasOperation held in
 * currentOperation while it is in flight. An attempt posts a deferred action for that operation on
 * the dispatcher's Handler 5000 ms later, then sends the alias through one of two senders with a
 * shared callback.
 */
package com.ralmelix.elbenix.impl.im.accs

import android.os.Handler
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.ListItem
import com.ebay.kr.main.domain.home.main.widget.HomeWidgetLambda
import com.ralmelix.elbenix.im.message.detail.bubble.BubbleClickHandler
import java.util.concurrent.atomic.AtomicBoolean

class AliasSyncController(
    internal val handlerHolder: AccsMainDispatcher,
    private val bubbleSender: BubbleClickHandler,
    private val widgetSender: HomeWidgetLambda
) {
    private var desiredGeneration = 0L
    internal var desiredAlias = DesiredAlias(0L, null)
    internal var boundAlias: String? = null
    @JvmField
    internal var currentOperation: AliasOperation? = null
    private var retryCount = 0
    internal var retryPending = false
    private var operationGeneration = 0L
    internal var bindPending = false

    fun setDesiredAlias(alias: String?) {
        // Each call gets a higher generation, and the retry count and pending-retry flag are
        // reset, so a new alias starts with a full budget of three attempts.
        desiredGeneration += 1L
        desiredAlias = DesiredAlias(desiredGeneration, alias)
        retryCount = 0
        retryPending = false
        attemptBind()
    }

    fun attemptBind() {
        // Only one operation runs at a time; a call while one is in flight does nothing and uses
        // up no attempt.
        if (currentOperation != null) return
        if (bindPending && boundAlias == desiredAlias.alias) {
            retryPending = false
            return
        }
        // At most three attempts; beyond that only a pending retry may run.
        if (retryCount >= 3) {
            // Example: once retryCount is 3, a call with retryPending false returns at once; with
            // it true the call runs once and clears the flag, leaving retryCount at 3.
            if (!retryPending) return
            retryPending = false
        } else {
            retryCount++
        }
        // Operation ids come from their own counter, so retries within one generation get distinct
        // ids, e.g. ids 1, 2, 3 for generation 1.
        val operation = AliasOperation(++operationGeneration, desiredAlias.generation, desiredAlias.alias)
        currentOperation = operation
        val timeout = DeferredSyncAction(this, 0, operation)
        (handlerHolder.b as Handler).postDelayed(androidx.media3.ui.f_2(timeout, 29), 5000L)
        val once = AtomicBoolean(false)
        val callback = ListItem(once, 17, this, operation)
        // If a sender throws, the same callback is invoked with false.
        runCatching {
            val target = operation.target
            if (target != null) {
                bubbleSender.invoke(target, callback)
            } else {
                widgetSender.invoke(callback)
            }
        }.onFailure { callback(false) }
    }
}
