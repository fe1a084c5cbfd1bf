package com.ebay.kr.ralmelix.benchmarkable.vip.data.detail

import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.ralmelix.benchmarkable.tracking.atrack.ATrackingData

/**
 * The item of the item page's top VT ad banner (TopAdViewData.VTBanner): its title, landing link,
 * discount rate, price and review rating as the banner shows them by its view type, and its
 * A-tracking.
 */
interface CardItem {
    val title: String?
    val linkUrl: String?
    val discountRate: List<DisplayText>?
    val price: List<DisplayText>?
    val rating: Double
    val aTracking: ATrackingData?
}
