/*
 * Pairs a banner with its click's landing and tracking data.
 */
package app.home.model2

import com.ebay.kr.ralmelix.feature.common.banner.BannerItem

data class CampaignBottomBannerItem(
    val bannerItem: BannerItem,
    val actionData: BottomBannerActionData,
)
