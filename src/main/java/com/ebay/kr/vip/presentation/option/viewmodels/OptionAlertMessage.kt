package com.ebay.kr.vip.presentation.option.viewmodels

import androidx.annotation.StringRes

/**
 * A plain alert the option rows ask the sheet to show (ItemOptionViewModel.alertEvent): its
 * message, with only a confirm button.
 */
data class OptionAlertMessage(
    @StringRes val messageRes: Int,
)
