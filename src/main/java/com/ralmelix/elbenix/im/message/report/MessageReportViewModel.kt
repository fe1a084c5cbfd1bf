package com.ralmelix.elbenix.im.message.report

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralmelix.elbenix.impl.network.MtopNetworkService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The message report screen's state: the report reasons (fetched on creation), the selected one
 * and the submit outcome. [reporterId] is the conversation the message belongs to.
 */
class MessageReportViewModel(
    networkClient: MtopNetworkService,
    @JvmField val reporterId: String,
    @JvmField val messageId: String,
) : ViewModel() {

    /** Where the reasons are fetched and the report sent. */
    class ReasonRepository(@JvmField val networkService: MtopNetworkService)

    @JvmField
    val reasonRepository = ReasonRepository(networkClient)

    @JvmField
    val uiState = MutableStateFlow(
        UiState(
            reasons = emptyList(),
            isLoading = true,
            isError = false,
            selectedIndex = 0,
            isSubmitting = false,
            submitSucceeded = false,
            submitFailed = false,
        )
    )

    init {
        fetchReasons()
    }

    /** Loads the reasons again (also the retry after an error). */
    fun fetchReasons() {
        viewModelScope.launch(block = fetchReasonsBlock(this))
    }

    /** Clears the submit outcome once the screen has shown it. */
    fun resetState() {
        uiState.update { it.copy(submitSucceeded = false, submitFailed = false) }
    }
}
