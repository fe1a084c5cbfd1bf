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

    /**
     * Always false, so matching items still rebind.
     */
    override fun isContentsSame(other: Any?): Boolean = false

    override fun isItemsSame(other: Any?): Boolean = data == (other as SyroTroBestChildItem).data
}
