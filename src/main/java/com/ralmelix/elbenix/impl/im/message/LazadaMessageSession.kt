package com.ralmelix.elbenix.impl.im.message

import com.ralmelix.elbenix.impl.im.conversation.ContinuationResultListener
import com.taobao.message.common.code.Code
import com.taobao.message.common.inter.service.model.CallContext
import com.taobao.message.ripple.DataSourceManager
import com.taobao.message.ripple.datasource.SessionDatasource
import logging.AppLogger
import java.util.Collections
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Message session backed by the Lazada message SDK. Surfaces the conversation **draft** the host
 * stored in the session's local data, looked up through `SessionDatasource.getSessionsWithCodeList`.
 */
class LazadaMessageSession(
    private val sessionId: String,
    private val chatInfo: IConversation,
) {

    suspend fun getDraft(): String? {
        return getDraftViaSessionDatasource()
    }

    /** Reads `Session.localData["localDraft"]` via `SessionDatasource`; empty drafts yield null. */
    private suspend fun getDraftViaSessionDatasource(): String? {
        // Suspends until the listener resumes; a null code means no draft.
        val code: Code = suspendCancellableCoroutine { cont ->
            chatInfo.getNodeCode(ContinuationResultListener(cont))
        } ?: return null
        // Without a datasource for this session there is nothing to read, which also yields null.
        val ds = DataSourceManager.getInstance().get(SessionDatasource::class.java, sessionId)
            ?: return null
        // SDK errors are logged and become null, so reading a draft never throws from this block.
        return runCatching {
            val list = ds.getSessionsWithCodeList(
                Collections.singletonList(code),
                CallContext.obtain(sessionId),
            )
            // Only the first matching session is used; an empty draft counts as no draft.
            list?.firstOrNull()
                ?.localData
                ?.get("localDraft")
                ?.takeIf { it.isNotEmpty() }
        }.onFailure {
            AppLogger.logger?.warn(TAG, "getDraft failed: ${it.message}", it)
        }.getOrNull()
    }

    companion object {
        private const val TAG = "LazadaMsgSession"
    }
}
