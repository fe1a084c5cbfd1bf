/*
 * Maps each detail view-model state it receives to that state's conversation id and emits the id
 * to the wrapped collector.
 */
package com.ralmelix.elbenix.im.message.detail

import kotlinx.coroutines.flow.FlowCollector

internal class MessageTextCollector(private val upstream: FlowCollector<String>) : FlowCollector<DetailWithPanelsViewModel.State> {
    override suspend fun emit(value: DetailWithPanelsViewModel.State) {
        upstream.emit(value.conversationId)
    }
}
