/*
 * Sends a POST request that removes the remote view of one conversation. The whole build-and-send
 * runs inside runCatching, so any exception, including a failed cast of the network service, is
 * only logged as a warning and never reaches the caller.
 */
package com.ralmelix.elbenix.impl.im.conversation

import com.ralmelix.elbenix.api.service.network.NetworkRequest
import com.ralmelix.elbenix.impl.network.MtopNetworkService
import logging.AppLogger
import imscore.NetworkService

/** 删除远端会话视图；失败不影响主流程，仅记录日志。 */
internal suspend fun deleteSessionViewRemote(apiName: String, ns: NetworkService, conversationId: String) {
    kotlin.runCatching {
        val req = NetworkRequest(apiName, "1.0")
        req.sessionSensitive = true
        req.httpMethod = "POST"
        req.requestParams =
            mapOf(
                "sessionId" to conversationId,
                "accessKey" to "YOUR_ACCESS_KEY",
                "accessToken" to "YOUR_ACCESS_TOKEN"
            )
        (ns as MtopNetworkService).executeRequest(req)
    }.onFailure { e ->
        AppLogger.logger?.warn("ConversationListService", "deleteSessionView failed (non-critical): ${e.message}", null)
    }
}
