/*
 * Clears the conversation list on logout. For the logout topic, it cancels the view model's
 * pending sync wait and rewrites the state to an empty, failed, not-loading list with a fresh
 * error bar. Events on other topics are ignored.
 */
package com.ralmelix.elbenix.im.conversation

import com.ralmelix.elbenix.im.common.ChatLoadErrorBarState
import app.event.Event2
import app.eventbus.TopicEventListener
import kotlinx.coroutines.flow.update

/**
 * 로그아웃 이벤트 발생 시 대화 목록 초기화를 위한 리스너.
 */
class LogoutTopicListener(
    val viewModel: BuyerConversationListViewModel,
) : TopicEventListener {
    override fun onEvent(event: Event2) {
        if (event.topic == "login_topic_logout") {
            viewModel.syncWaitJob?.cancel()
            viewModel.syncWaitJob = null
            viewModel.stateFlow.update {
                it.copy(
                    isLoading = false,
                    conversations = emptyList(),
                    loadFailed = true,
                    errorBar = ChatLoadErrorBarState(),
                )
            }
        }
    }
}
