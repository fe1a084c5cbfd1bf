package app.home

import app.itemcard2.ActionHandler2
import app.itemcard2.ItemCardData
import app.home.coupon.PriceDisplayInfo
import app.ats.ATSData
import com.ebay.kr.ralmelix.feature.common.itemcardv2.ItemScaleType
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import home.card.HomeCardInfoData
import itemcard.thumbnail.ThumbnailInfo
import tracking.UtsData
import app.util.ItemTextUtils

/**
 * Adapts home card fields to the ItemCardData interface. Each override below only forwards a field
 * or computes a value on read.
 */
data class V2HomeItemCardData(
    val itemScaleType: ItemScaleType,
    val thumbnailInfoData: ThumbnailInfo,
    val descriptionData: DescriptionInfo,
    val landingAction: ActionHandler2?,
    val cardInfoData: HomeCardInfoData,
    val priceWithCouponData: PriceDisplayInfo,
    val ats: ATSData?,
    val aTrackingData: ATrackingData?,
    val uts: UtsData?,
    val themeColor: String?,
) : ItemCardData {
    override val badge: ATSData? get() = ats

    override val scaleType: ItemScaleType get() = itemScaleType

    override val priceInfo: DescriptionInfo get() = descriptionData

    /**
     * Computed from this card on every read.
     */
    override val ratio: Float get() = ItemTextUtils.getPaddingForScaleMini(this)

    override val imageInfo: UtsData? get() = uts

    /**
     * The title comes from themeColor.
     */
    override val title: String? get() = themeColor

    override val detailInfo: ThumbnailInfo get() = thumbnailInfoData

    override val styleInfo: HomeCardInfoData get() = cardInfoData

    override val spacing: Float get() = ItemTextUtils.getPaddingForScale(this)

    override val trackingData: ATrackingData? get() = aTrackingData

    override val clickHandler: ActionHandler2? get() = landingAction

    /**
     * Price and coupon info is exposed as the slot info.
     */
    override val slotInfo: app.itemcard3.ItemCardData get() = priceWithCouponData
}
