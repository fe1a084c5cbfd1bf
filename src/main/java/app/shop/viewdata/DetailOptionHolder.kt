package app.shop.viewdata

/**
 * The detail block a payment benefit row opens.
 */
interface DetailOptionHolder {
    /**
     * Whether the block is open now (the option tracking branch, DetailBindingFunction kind 14,
     * sends the expanded click while open and the collapsed one otherwise). A holder that keeps no
     * open state reads as closed.
     */
    fun isExpanded(): Boolean = false

    /**
     * The detail row the block stands for, whose tracking carries a click for each state (a
     * DetailSection.Content.Option.Item for an option row). A holder without such a row has none.
     */
    fun detailInfo(): Any? = null
}
