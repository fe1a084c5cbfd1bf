/*
 * Screen state holding the reason list, the selected index, and the loading, error and submit
 * flags.
 */
package com.ralmelix.elbenix.im.message.report

data class UiState(
    @JvmField val reasons: List<MessageReportReason>,
    val isLoading: Boolean,
    @JvmField
    val isError: Boolean,
    @JvmField
    val selectedIndex: Int,
    val isSubmitting: Boolean,
    val submitSucceeded: Boolean,
    val submitFailed: Boolean,
)
