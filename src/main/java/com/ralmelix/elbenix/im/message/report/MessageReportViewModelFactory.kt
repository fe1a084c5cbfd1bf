package com.ralmelix.elbenix.im.message.report

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ralmelix.elbenix.impl.network.MtopNetworkService

/** Makes the report screen's view model for one message of one conversation. */
class MessageReportViewModelFactory(
    private val networkClient: MtopNetworkService,
    private val conversationId: String,
    private val messageId: String,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        MessageReportViewModel(networkClient, conversationId, messageId) as T
}
