package com.ebay.kr.main.domain.home.content.section.data

import app.diff2.DiffableItem
import util.AppUtils

data class SyroTroBestChildItem(
    val data: ItemCard,
    val themeColor: String?,
) : DiffableItem {

    /**
     * A non-empty type that names no VideoType constant falls back to NoVideo.
     */
    val videoType: ItemCard.VideoType = if (AppUtils.isNotNullOrEmpty(data.broadcastVideoType)) {
        runCatching { ItemCard.VideoType.valueOf(data.broadcastVideoType!!) }.getOrDefault(ItemCard.VideoType.NoVideo)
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
