package com.ebay.kr.ralmelix.feature.vip.viewholder.detail

/**
 * A detail section that holds the seller info: its [actionHandler] opens or closes the info, and
 * calls back once it has (the section row is then laid out again).
 */
interface SellerInfoViewHolder {
    val actionHandler: ActionHandler?

    /** Opens and closes the seller info. */
    interface ActionHandler {
        fun collapse(onCollapsed: (Any?) -> Any?)

        fun expand(onExpanded: (Any?) -> Any?)
    }

    /** Whether the seller info is open, as the section binding holds it. */
    class State(var isOpened: Boolean = false)
}
