package com.ralmelix.elbenix.impl.im.conversation

import com.taobao.message.common.inter.service.event.Event
import com.taobao.message.common.inter.service.event.EventListener

import kotlinx.coroutines.launch

/**
 * On a data-init success or failure event, records the outcome in [recoveryState] while it is
 * still the service's active request and, on success, launches a refresh in its scope.
 */
class DataInitRecoveryListener(
    val adapter: ConversationListServiceImpl,
    val recoveryState: ConversationRequestState,
) : EventListener {

    override fun onEvent(event: Event<*>) {
        if (event.type != "DataInitEventType") return
        val isSuccess = event.name == "data_init_success"
        val isFailed = event.name == "data_init_failed"
        if (!isSuccess && !isFailed) return

        val isStale = !adapter.activeRequest(recoveryState)
        if (isStale) return

        recoveryState.dataInitTimedOut.set(BooleanFlag(!isSuccess))

        if (isSuccess) {
            // Data is ready; refresh.
            recoveryState.destroyScope.launch {
                adapter.refreshAll()
            }
        }
    }
}
