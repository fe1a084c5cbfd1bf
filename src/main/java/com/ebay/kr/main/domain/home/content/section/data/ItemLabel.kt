package com.ebay.kr.main.domain.home.content.section.data

import com.ebay.kr.mage.ui.common.DisplayText

/**
 * The label drawn over a home item card's image, as the ranked card binding (ItemCardBinding11)
 * reads it through [ItemCard.labelInfo].
 */
object ItemLabel {
    /**
     * One label: its [text] and [textColor] (a colour string the binding parses), an optional
     * image ([imageUrl], [imageDescription]) and styled [spans] shown while [spansVisible] is true.
     */
    data class Info(
        val text: String? = null,
        val textColor: String? = null,
        val imageUrl: String? = null,
        val imageDescription: String? = null,
        val spans: List<DisplayText>? = null,
        val spansVisible: Boolean? = false,
    )
}
