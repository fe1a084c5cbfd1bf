/*
 * Describes the top ad list item: three optional tracking objects and two optional banners, a
 * VTBanner pairing an AdItem with a view type and an AdBannerInfo image banner.
 */
package com.ebay.kr.ralmelix.feature.vip.data.detail

import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import app.entity.TrackingSource
import com.ebay.kr.ralmelix.feature.vip.data.ImageInfo
import viewdata.ListItemModel
import app.model.AdTrackingObject
import com.ebay.kr.vip.data.AdItem

interface TopAdViewData : ListItemModel<TopAdViewData> {
    val tracking: TrackingSource?
    val aTracking: ATrackingData?
    val adTracking: AdTrackingObject?

    interface VTBanner {
        val type: ViewType
        val item: AdItem

        enum class ViewType {
            DISCOUNT_RATE,
            PRICE,
            REVIEW
        }
    }

    interface AdBannerInfo {
        /**
         * The image and alt text are required, while the link and title may be absent.
         */
        val image: ImageInfo
        val linkUrl: String?
        val altText: String
        val title: String?
    }

    val vtBanner: VTBanner?
    val daBanner: AdBannerInfo?
}
