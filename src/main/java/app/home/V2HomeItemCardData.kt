/*
 * Immutable home item card data that serves the ItemCardData interface by returning its own fields
 * through the interface getters. Several getters hand out a field under a different name, so a
 * maintainer must follow the mapping rather than the getter names. Ratio and spacing are not
 * stored but computed from the card itself on each call. Copies with changed fields are made
 * through the data class copy, as the broadcast state does when it clears landingAction.
 */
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
    override fun getBadge(): ATSData? = ats

    override fun getScaleType(): ItemScaleType = itemScaleType

    /**
     * Returns descriptionData, not a price field.
     */
    override fun getPriceInfo(): DescriptionInfo = descriptionData

    /**
     * Computed on each call by ItemTextUtils from this card, rather than stored.
     */
    override fun getRatio(): Float = ItemTextUtils.getPaddingForScaleMini(this)

    /**
     * Returns the uts tracking data as image info.
     */
    override fun getImageInfo(): UtsData? = uts

    /**
     * Returns themeColor, not title text.
     */
    override fun getTitle(): String? = themeColor

    /**
     * Returns the thumbnail info as detail info.
     */
    override fun getDetailInfo(): ThumbnailInfo = thumbnailInfoData

    override fun getStyleInfo(): HomeCardInfoData = cardInfoData

    override fun getSpacing(): Float = ItemTextUtils.getPaddingForScale(this)

    override fun getTrackingData(): ATrackingData? = aTrackingData

    /**
     * Null when the card was built with landingAction cleared.
     */
    override fun getClickHandler(): ActionHandler2? = landingAction

    /**
     * The price display info is returned as the other package's ItemCardData type, so
     * PriceDisplayInfo must be a subtype of it.
     */
    override fun getSlotInfo(): app.itemcard3.ItemCardData = priceWithCouponData
}
