/*
 * Wraps live banner data as a list item, turning its start, end and replay dates into epoch
 * milliseconds and holding LiveData for a message and the player state.
 */
package com.ebay.kr.ralmelix.benchmarkable.vip.data.detail

import androidx.lifecycle.MutableLiveData
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.time.TimeUtils

internal data class VipGLiveBannerViewData(
    val data: LiveBannerData
) : ListItem<VipGLiveBannerViewData> {
    val messageLiveData = MutableLiveData<String>()
    val playerTypeLiveData = MutableLiveData<PlayerType>(PlayerType.NotYet)

    /**
     * When parsing returns null, the time falls back to 0.
     */
    val startTime: Long = TimeUtils.parseDate(data.startDate)?.time ?: 0
    val endTime: Long = TimeUtils.parseDate(data.endDate)?.time ?: 0
    val replayTime: Long = TimeUtils.parseDate(data.replayDate)?.time ?: 0

    /**
     * Items match by name, while contents match only when all the data is equal.
     */
    override fun isContentsSame(target: VipGLiveBannerViewData) = data == target.data
    override fun isItemsSame(target: VipGLiveBannerViewData) = data.name == target.data.name
    enum class PlayerType {
        OnAir, VOD, NotYet
    }
}
