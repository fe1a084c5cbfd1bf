package com.ralmelix.elbenix.im.message.report

/**
 * Report-reason screen state; loading, error and submit outcomes are separate flags.
 */
data class UiState(
    val reasons: List<MessageReportReason>,
    val isLoading: Boolean,
    val isError: Boolean,
    val selectedIndex: Int,
    val isSubmitting: Boolean,
    val submitSucceeded: Boolean,
    val submitFailed: Boolean,
)
