package com.ebay.kr.vip.presentation.option.viewmodels

/**
 * The user picked an additional option's title row (app.annotations.ClickDispatcher 7): the option
 * group of the current selection, the row's position, and the items selected so far (null when the
 * state has none), for the option sheet to open that group's values.
 */
class OptionSelectEvent(
    @JvmField val group: Any?,
    @JvmField val position: Int,
    @JvmField val selectedItems: Map<*, *>?,
)
