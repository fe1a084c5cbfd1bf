/*
 * Wraps one live banner entry as a list item, turning its start, end and open dates into epoch
 * millis once at construction and exposing status text and a player type that starts at NotYet as
 * LiveData.
 */
package com.ebay.kr.gmarket.feature.vip.data.detail

import androidx.lifecycle.MutableLiveData
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.time.TimeUtils

data class VipGLiveBannerViewData(
    val data: LiveBannerInfo,
) : ListItem<VipGLiveBannerViewData> {
    /**
     * When parsing gives null, the value falls back to 0L.
     */
    val startMillis = TimeUtils.parseDate(data.startDate)?.time ?: 0L
    val endMillis = TimeUtils.parseDate(data.endDate)?.time ?: 0L

    val openMillis = TimeUtils.parseDate(data.openDate)?.time ?: 0L

    val statusText = MutableLiveData<String>()
    val playerType = MutableLiveData(PlayerType.NotYet)

    override fun isContentsSame(item: VipGLiveBannerViewData): Boolean {
        return data == item.data
    }

    override fun isItemsSame(item: VipGLiveBannerViewData): Boolean {
        return data.name == item.data.name
    }

    enum class PlayerType {
        OnAir,
        VOD,
        NotYet,
    }
}
