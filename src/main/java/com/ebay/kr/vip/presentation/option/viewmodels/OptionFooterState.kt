package com.ebay.kr.vip.presentation.option.viewmodels

/**
 * The option sheet's footer state: whether the item's footer has a chat button (a CHAT button
 * among the footer buttons).
 */
data class OptionFooterState(
    val hasChatButton: Boolean = false,
)
