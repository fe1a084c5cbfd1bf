/*
 * Hands a refresh-recovery callback straight to retryPendingRefresh for the given session state.
 */
package com.ralmelix.elbenix.impl.im.conversation

/** 刷新恢复监听回调：对 [session] 执行 [retryPendingRefresh]。 */
internal suspend fun ConversationListServiceImpl.refreshRecoveryListener(
    session: ConversationRequestState
) {
    retryPendingRefresh(session)
}
