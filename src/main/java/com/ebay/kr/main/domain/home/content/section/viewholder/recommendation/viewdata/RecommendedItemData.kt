package com.ebay.kr.main.domain.home.content.section.viewholder.recommendation.viewdata

import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.montelena.data.UTSTrackingDataV2
import com.ebay.kr.ralmelix.benchmarkable.common.itemcard.cardInfo.CardInfoData
import com.ebay.kr.ralmelix.benchmarkable.common.itemcard.priceWithCoupon.PriceWithCouponData
import com.ebay.kr.ralmelix.benchmarkable.tracking.atrack.ATrackingData

/**
 * One recommended item as the small three-column card (ItemCardForSmall3X) draws it: the
 * thumbnail with its top badge, free-shipping badge and ad label, the price block, the title, the
 * brand row (seller badge, brand prefix and brand) and the delivery info under it. Each part is
 * left out of the card when it is null. A click reports [landingUrl], [utsTracking], [itemNo] and
 * the click entry of [aTracking].
 */
data class RecommendedItemData(
    val itemCode: String,
    val thumbnailImageUrl: String? = null,
    val thumbnailImageDescription: String? = null,
    val topBadgeImageUrl: String? = null,
    val topBadgeImageDescription: String? = null,
    val freeShippingBadgeImageUrl: String? = null,
    val title: String? = null,
    val sellerBadgeImageUrl: String? = null,
    val brandPrefix: DisplayText? = null,
    val brand: DisplayText? = null,
    val isAd: Boolean? = null,
    val bestBadgeImageUrl: String? = null,
    val bestBadgeImageDescription: String? = null,
    val aTracking: ATrackingData? = null,
    val price: PriceWithCouponData? = null,
    val deliveryInfo: CardInfoData? = null,
    val landingUrl: String = "",
    val utsTracking: UTSTrackingDataV2 = UTSTrackingDataV2(),
    /** The item number the click reports; the item's code unless given apart. */
    val itemNo: String = itemCode,
)
