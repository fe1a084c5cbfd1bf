package com.ebay.kr.mage.ui.common

/**
 * A delivery tag of the item cards' card info block (the benchmarkable cards): the tag's own text
 * and the tag's kind ([info]).
 */
data class DeliveryTag2(
    val info: Info? = null,
    val text: DisplayText? = null,
) {
    /**
     * The kind of a delivery tag: its name (read out before the tag's text), the label drawn for
     * it and the description read for its icon.
     */
    data class Info(
        val name: String? = null,
        val label: DisplayText? = null,
        val contentDescription: String? = null,
    )
}
