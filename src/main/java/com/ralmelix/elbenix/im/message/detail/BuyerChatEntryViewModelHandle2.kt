/*
 * Resolves which seller a buyer's chat entry belongs to by querying the view model's repository,
 * and yields either a MessageContext or MessageContextUnresolved. A non-blank itemId means only
 * queryItem is tried; the orderId is used only when itemId is null or blank, and queryOrder also
 * receives the view model's sellerId. A result whose sellerId is non-blank is returned with its
 * product or order detail attached. A blank sellerId, a failed query or having neither id is
 * logged and ends in MessageContextUnresolved. The second class runs this same resolution as a
 * coroutine body against a caller-supplied scope and continuation.
 */
package com.ralmelix.elbenix.im.message.detail

import logging.AppLogger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

internal class BuyerChatEntryViewModelHandle2(
    private val viewModel: BuyerChatEntryViewModel,
) {
    suspend operator fun invoke(): MessageContextResult {
        val itemId = viewModel.itemId
        // If itemId is set but its query fails or gives a blank sellerId, the orderId is never
        // consulted.
        if (!itemId.isNullOrBlank()) {
            viewModel.repository.queryItem(itemId).onSuccess {
                if (it.sellerId.isNotBlank()) {
                    val key = "resolved sellerId=" + it.sellerId + " itemId=" + itemId
                    AppLogger.log?.i("BuyerChatEntryVM", key)
                    // This return leaves invoke itself from inside the onSuccess lambda, so the
                    // onFailure handler and the final unresolved return are skipped.
                    return MessageContext(sellerId = it.sellerId, product = it)
                } else {
                    val res = "queryItem returned blank sellerId itemId=" + itemId
                    AppLogger.log?.i("BuyerChatEntryVM", res)
                }
            }.onFailure {
                val res = "queryItem failed: " + it.message
                AppLogger.log?.e("BuyerChatEntryVM", res, it)
            }
        } else {
            val orderId = viewModel.orderId
            if (!orderId.isNullOrBlank()) {
                viewModel.repository.queryOrder(orderId, viewModel.sellerId).onSuccess {
                    if (it.sellerId.isNotBlank()) {
                        val key = "resolved sellerId=" + it.sellerId + " orderId=" + orderId
                        AppLogger.log?.i("BuyerChatEntryVM", key)
                        return MessageContext(sellerId = it.sellerId, orderDetail = it)
                    } else {
                        val res = "queryOrder returned blank sellerId orderId=" + orderId
                        AppLogger.log?.i("BuyerChatEntryVM", res)
                    }
                }.onFailure {
                    val res = "queryOrder failed: " + it.message
                    AppLogger.log?.e("BuyerChatEntryVM", res, it)
                }
            } else {
                AppLogger.log?.i("BuyerChatEntryVM", "no itemId / orderId to resolve seller from")
            }
        }
        // Reached by every path that did not return a resolved context above.
        return MessageContextUnresolved
    }
}

/**
 * BuyerChatEntryViewModel's entry load, under the compiled lambda's name processAction runs on the
 * IO dispatcher (null completion): resolves the message context as [BuyerChatEntryViewModelHandle2]
 * does and returns it.
 */
class `BuyerChatEntryViewModel$handle$2`(
    private val viewModel: BuyerChatEntryViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Any?>) -> Any? {
    /**
     * Each call of the block creates a fresh resolver over the same view model.
     */
    private val block: suspend CoroutineScope.() -> Any? = { BuyerChatEntryViewModelHandle2(viewModel)() }

    /**
     * The block starts on the caller's thread and gives back either its result or the suspension
     * marker if it suspended.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)
}
