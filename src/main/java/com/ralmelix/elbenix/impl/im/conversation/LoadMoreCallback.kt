package com.ralmelix.elbenix.impl.im.conversation

import com.taobao.message.common.code.Code
import com.taobao.message.common.inter.service.listener.GetResultListener

/**
 * Hands the outcome of the conversation list's load-more (ConversationDataAdapter.loadMore) to
 * [onResult]: success once the page has come, else a failure carrying the SDK's code and message.
 * [kind] is the load-more request the adapter makes (1: the next page).
 */
class LoadMoreCallback(
    private val onResult: (Result<Unit>) -> Unit,
    val kind: Int,
) : GetResultListener<List<Code>, Void> {

    /** How many conversation codes the last successful page brought (0 before any). */
    @Volatile
    var pageSize: Int = 0
        private set

    override fun onSuccess(data: List<Code>?, context: Void?) {
        pageSize = data?.size ?: 0
        onResult(Result.success(Unit))
    }

    override fun onError(errorCode: String?, errorMessage: String?, context: Void?) {
        val message = listOfNotNull(errorCode, errorMessage).joinToString(": ").ifBlank { "loadMore failed" }
        onResult(Result.failure(IllegalStateException(message)))
    }
}
