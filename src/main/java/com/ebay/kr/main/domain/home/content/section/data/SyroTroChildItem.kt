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

    @JvmField
    val videoType: ItemCard.VideoType = if (AppUtils.isNotNullOrEmpty(data.broadcastVideoType)) {
        ItemCard.VideoType.valueOf(data.broadcastVideoType!!)
    } else {
        ItemCard.VideoType.NoVideo
    }

    override fun isContentsSame(other: Any?): Boolean = false

    override fun isItemsSame(other: Any?): Boolean = data == (other as SyroTroChildItem).data

    /** The item card, under the name the Java live-video holder and its binding read it by. */
    @JvmField
    val itemCard: ItemCard = data

    /** liveData: the remaining-time text the holder writes each tick and the binding shows as status text. */
    @JvmField
    val remainingText: MutableLiveData<Any?> = liveData

    @JvmField
    val statusText: MutableLiveData<Any?> = liveData

    /** liveCounter: the broadcast's progress the holder writes and the binding's progress bar reads. */
    @JvmField
    val progress: MutableLiveData<Int> = liveCounter
}
