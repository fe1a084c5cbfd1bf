package com.ebay.kr.vip.presentation.option.viewmodels

/**
 * The option rows of one selected goods group's box: its items (the active or the default list),
 * its sub-items, and for a paired option the box's index and the number of boxes (null otherwise).
 */
data class OptionSectionData(
    val items: List<*>,
    val subItems: List<*>?,
    val boxIndex: Int?,
    val boxCount: Int?
)
