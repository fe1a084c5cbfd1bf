package com.ebay.kr.vip.presentation.option.viewmodels

import com.ebay.kr.mage.arch.list.ListItem

/**
 * The divider row between selected stocks; hasTopMargin adds the divider height above it.
 */
data class StockDividerItem(val hasTopMargin: Boolean) : ListItem<StockDividerItem>
