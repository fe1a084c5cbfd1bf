package com.ebay.kr.vip.presentation.option.viewmodels

import com.ebay.kr.mage.arch.list.ListItem

/**
 * The pick-up (visit) shipping row of the option layer: its title and description, and the page
 * of the pick-up location that the link opens when isLinkVisible.
 */
data class ShippingOptionItem(
    val title: String?,
    val description: String?,
    val url: String?,
    val isLinkVisible: Boolean
) : ListItem<ShippingOptionItem>
