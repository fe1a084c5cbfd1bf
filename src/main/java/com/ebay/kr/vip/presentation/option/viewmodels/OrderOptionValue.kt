package com.ebay.kr.vip.presentation.option.viewmodels

import vip.option.model.OrderOptionItem

/**
 * One text option entry of a selected item, as the option sheet's remove button hands it to the
 * view model: the item and the entered text.
 */
data class OrderOptionValue(
    val item: OrderOptionItem,
    val value: String
)
