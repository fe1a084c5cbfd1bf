package app.item2

import app.ats.ATSData
import home.card.HomeCardInfoData
import app.home.coupon.PriceDisplayInfo
import app.home.model2.LandingAction
import app.home.thumbnail.HomeThumbnailData
import app.itemcard2.ActionHandler2
import app.itemcard2.ItemCardData
import com.ebay.kr.ralmelix.feature.common.itemcardv2.ItemScaleType
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import content.ContentSource
import com.ebay.kr.gmarket.benchmarkable.common.itemcard.description.DescriptionData
import details.DescriptionInfo
import itemcard.thumbnail.ThumbnailInfo
import tracking.UtsData

/**
 * Every ItemCardData member below only aliases a constructor value, assigned once at construction.
 * The generated equals, hashCode and copy use only the constructor values, so copy() re-derives
 * the aliases.
 */
data class HomeItemCardData(
    val itemScaleType: ItemScaleType,
    val thumbnailInfoData: HomeThumbnailData,
    val priceWithCouponData: PriceDisplayInfo,
    val descriptionData: DescriptionData,
    val cardInfoData: HomeCardInfoData,
    val landingAction: LandingAction?,
    val ats: ATSData?,
    val aTrackingData: ATrackingData?,
    val uts: UtsData?,
    val themeColor: String?,
) : ItemCardData {

    override val badge: ATSData? = ats

    override val title: String? = themeColor

    override val scaleType: ItemScaleType = itemScaleType

    override val imageInfo: UtsData? = uts

    override val detailInfo: ThumbnailInfo = thumbnailInfoData

    override val priceInfo: DescriptionInfo = descriptionData

    override val styleInfo: ContentSource = cardInfoData

    /**
     * slotInfo exposes the coupon price data through the app.itemcard3 ItemCardData type.
     */
    override val slotInfo: app.itemcard3.ItemCardData = priceWithCouponData

    override val trackingData: ATrackingData? = aTrackingData

    override val clickHandler: ActionHandler2? = landingAction

}
