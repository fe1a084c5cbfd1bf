package com.ebay.kr.ralmelix.benchmarkable.common.itemcardv2.cardInfo.deliveryTag

import com.ebay.kr.mage.ui.common.DisplayText

/**
 * The delivery tag line of an item card's info block (DeliveryTagsCompose): an optional tag image
 * and the tag's texts on one line, read out as [contentDescription] alone.
 */
interface DeliveryTagData {
    /** The tag's texts; without them nothing is drawn. */
    fun texts(): List<DisplayText>?

    /** The one description a screen reader gives for the whole line. */
    fun contentDescription(): String

    fun tagInfo(): TagInfo?

    /** The tag image before the texts: its address, its width-to-height ratio and its description. */
    interface TagInfo {
        fun imageUrl(): String?

        /** Width over height; null or 0 lets the image take its own width. */
        fun ratio(): Float?

        fun imageDescription(): String?
    }
}
