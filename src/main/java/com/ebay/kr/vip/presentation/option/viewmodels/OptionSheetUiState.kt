package com.ebay.kr.vip.presentation.option.viewmodels

/**
 * The option sheet's screen state that ItemOptionViewModel keeps in a state flow: whether the
 * Japan booking header shows, and whether the DTV package entry shows (setDtvPackageEntryVisible).
 */
data class OptionSheetUiState(
    val isJapanBookingHeaderVisible: Boolean,
    val showDtvPackageEntry: Boolean,
)
