package com.ebay.kr.main.domain.home.content.section.data

import app.diff2.DiffableItem
import util.AppUtils

data class SyroTroBestChildItem(
    val data: ItemCard,
    val themeColor: String?,
) : DiffableItem {

    /**
     * valueOf throws if a non-empty type names no VideoType constant.
     */
    val videoType: ItemCard.VideoType = if (AppUtils.isNotNullOrEmpty(data.broadcastVideoType)) {
        ItemCard.VideoType.valueOf(data.broadcastVideoType!!)
    } else {
        ItemCard.VideoType.NoVideo
    }

    /** The card this item shows, under the name the Java holder and binding read. */
    @JvmField
    val itemCard: ItemCard = data

    /** The section's theme colour, which the binding parses for the card's accent. */
    @JvmField
    val colorCode: String? = themeColor

    /**
     * Always false, so matching items still rebind.
     */
    override fun isContentsSame(other: Any?): Boolean = false

    override fun isItemsSame(other: Any?): Boolean = data == (other as SyroTroBestChildItem).data
}
