/*
 * Bundles a broadcast with its company, item and tracking data as a list item of BIG or SMALL
 * size, plus a stored position.
 */
package com.ebay.kr.syrotro.home.data

import com.ebay.kr.syrotro.data.Broadcast
import com.ebay.kr.mage.arch.list.ListItem
import app.alarm.settings.Item as ApiResult
import app.alarm.settings.Tracking as ClickTrackingInfo
import app.alarm.settings.Company as CompanyInfo

/**
 * 실시간 라이브방송
 */
data class LiveBroadcast(
    val broadcast: Broadcast? = null,
    val company: CompanyInfo? = null,
    val item: ApiResult? = null,
    val tracking: ClickTrackingInfo? = null,
    val type: Type = Type.SMALL
) : ListItem<LiveBroadcast> {

    /**
     * Outside the constructor, so equals and copy ignore it; it stays 0 until setPosition is
     * called.
     */
    private var position:Int = 0

    enum class Type {
        BIG, SMALL
    }

    fun setPosition(position: Int) {
        this.position = position
    }

    /**
     * Computed on each read, so position 0 gives 1.
     */
    val nextPosition: Int
        get() = this.position + 1
}
