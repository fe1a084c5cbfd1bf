package com.ebay.kr.main.domain.home.content.section.data

import androidx.lifecycle.MutableLiveData
import com.ebay.kr.mage.time.TimeUtils
import app.diff2.DiffableItem
import util.AppUtils

data class SyroTroChildItem(
    val data: ItemCard,
    val themeColor: String?,
) : DiffableItem {
    /**
     * A missing or unparseable date becomes 0L, which looks the same as a real epoch time.
     */
    @JvmField
    val startTime = TimeUtils.parseDate(data.broadcastStartDate)?.time ?: 0L
    @JvmField
    val endTime = TimeUtils.parseDate(data.broadcastEndDate)?.time ?: 0L
    /**
     * These are not constructor properties, so equality ignores them.
     */
    val liveData = MutableLiveData<Any?>()
    val liveCounter = MutableLiveData(0)

    /** The card this item shows, under the name the Java holder and binding read. */
    @JvmField
    val itemCard: ItemCard = data

    /** The remaining-time text (liveData), under the names the holder writes and the binding shows. */
    @JvmField
    val remainingText: MutableLiveData<Any?> = liveData

    @JvmField
    val statusText: MutableLiveData<Any?> = liveData

    /** The broadcast progress (liveCounter), under the name the holder writes and the binding reads. */
    @JvmField
    val progress: MutableLiveData<Int> = liveCounter

    @JvmField
    val videoType: ItemCard.VideoType = if (AppUtils.isNotNullOrEmpty(data.broadcastVideoType)) {
        ItemCard.VideoType.values().firstOrNull { it.name == data.broadcastVideoType } ?: ItemCard.VideoType.NoVideo
    } else {
        ItemCard.VideoType.NoVideo
    }

    override fun isContentsSame(other: Any?): Boolean = false

    override fun isItemsSame(other: Any?): Boolean = data == (other as SyroTroChildItem).data
}
