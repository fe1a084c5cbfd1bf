package com.ebay.kr.vip.presentation.option.viewmodels

import com.ebay.kr.mage.arch.list.ListItem

/**
 * The name row of a group item: value is its name, index its place in the group (shown from 1)
 * and imageUrl its thumbnail.
 */
data class GroupItemNameItem(
    val value: String,
    val index: Int,
    val imageUrl: String?
) : ListItem<GroupItemNameItem>
