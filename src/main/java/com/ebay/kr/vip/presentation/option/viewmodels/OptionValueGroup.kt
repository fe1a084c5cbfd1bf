package com.ebay.kr.vip.presentation.option.viewmodels

import app.diff2.DiffableItem

/**
 * The values of one option group as the value sheet lists them: the group's title and its value
 * rows.
 */
data class OptionValueGroup(
    val title: String?,
    val items: List<DiffableItem>
)
