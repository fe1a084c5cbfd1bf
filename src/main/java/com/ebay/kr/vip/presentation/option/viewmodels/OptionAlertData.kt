package com.ebay.kr.vip.presentation.option.viewmodels

import androidx.annotation.StringRes

/**
 * An alert the option sheet asks its screen to show (ItemOptionViewModel.fallbackMessageData): the
 * message, what the confirm button runs, and whether the alert may be dismissed without choosing.
 */
data class OptionAlertData(
    @StringRes val messageRes: Int,
    val onConfirm: () -> Unit,
    val isCancelable: Boolean,
)
