/*
 * Leaves a conversation through the list controller and returns the result of that removal. Only
 * when the removal succeeds does it start a background deletion of the remote view.
 */
package com.ralmelix.elbenix.impl.im.conversation

import elbenix.config.ImConfig
import logging.AppLogger
import kotlinx.coroutines.launch

/** 离开会话；成功后异步删除远端会话视图。 */
internal suspend fun ConversationListServiceImpl.leaveConversationResult(conversationId: String): Result<Unit> {
    val identifier = currentIdentifier
    // A blank identifier counts as a service that was never started, so the call fails before it
    // touches the controller.
    if (identifier.isBlank()) {
        return Result.failure(IllegalStateException("Service not started"))
    }
    val provider = listController
        ?: return Result.failure(IllegalStateException("Adapter not started"))
    AppLogger.logger?.info("ConversationListService", "leaveConversation start conversationId=$conversationId")
    return provider.removeConversation(conversationId).fold(
        onSuccess = {
            AppLogger.logger?.info("ConversationListService", "leaveConversation success conversationId=$conversationId")
            networkService?.let { ns ->
                ImConfig.apiKeys["remove_session_view_api_key"]?.let { apiName ->
                    scope?.launch { deleteSessionViewRemote(apiName, ns, conversationId) }
                }
            }
            Result.success(Unit)
        },
        onFailure = { e ->
            AppLogger.logger?.error("ConversationListService", "leaveConversation failed: ${e.message}", e)
            Result.failure(e)
        }
    )
}
