package com.ebay.kr.ralmelix.feature.vip.viewholder.detail

import plugin.ComponentAction
import app.shop.viewdata.ViewState

data class ClickTabIntent(val selectedPosition: Int, val state: ViewState) : ComponentAction {
    /**
     * Prints the name ClickTab instead of the class name.
     */
    override fun toString(): String = "ClickTab(selectedPosition=$selectedPosition, state=$state)"

    /** The tab row's state ([state]), as the item page's view model reads it. */
    val tab: ViewState
        get() = state

    /** The picked tab ([selectedPosition]). */
    val index: Int
        get() = selectedPosition
}
