/*
 * Describes a top ad entry carrying ad, A-tracking and plain tracking data, plus an optional
 * display banner, an optional card banner, or both.
 */
package com.ebay.kr.ralmelix.benchmarkable.vip.data.detail

import viewdata.ListItemModel as AdTrackableItem
import com.ebay.kr.ralmelix.benchmarkable.tracking.atrack.ATrackingData
import com.ebay.kr.ralmelix.benchmarkable.vip.data.ImageData
import app.entity.TrackingSource
import app.model.AdTrackingObject as AdTrackingInfo

interface TopAdViewData : AdTrackableItem<TopAdViewData> {

    val adTracking: AdTrackingInfo?
    val aTracking: ATrackingData?
    val tracking: TrackingSource?
    val daBanner: DaBannerInfo?
    val vtBanner: VTBanner?

    interface DaBannerInfo {
        val image: ImageData
        val linkUrl: String
        val badgeText: String?
        val subtitle: String?
    }

    /**
     * Pairs one card item with the view type chosen for showing it.
     */
    interface VTBanner {
        val item: CardItem
        val viewType: ViewType

        enum class ViewType { DISCOUNT_RATE, PRICE, REVIEW }
    }
}
