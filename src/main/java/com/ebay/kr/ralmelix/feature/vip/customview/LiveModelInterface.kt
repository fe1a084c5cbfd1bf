package com.ebay.kr.ralmelix.feature.vip.customview

/**
 * A live-commerce item of the item page's broadcast ad list. Its [SyroTroItemType] (the JSON
 * "syroTroType" of BroadCastAdItemsResponse.BroadCastAdItem) tells SyroTroProgressLayout what to
 * show: an event, an alarm for a coming broadcast, an ended broadcast, or a home-shopping one.
 */
interface LiveModelInterface {

    enum class SyroTroItemType {
        EVENT,
        ALARM,
        END,
        SYROTRO,
    }
}
