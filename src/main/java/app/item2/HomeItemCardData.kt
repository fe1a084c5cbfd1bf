/*
 * Adapts a home item card's parsed parts to the ItemCardData interface, with each getter handing
 * back one constructor field under the interface's own slot name. Several slots carry data of a
 * different kind than their names say: getTitle gives themeColor, getImageInfo gives uts,
 * getDetailInfo gives the thumbnail and getSlotInfo gives the coupon price. Only getPriceInfo,
 * getRatio and getSpacing compute anything; the last two pass the whole card to ItemTextUtils.
 */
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
 * The nullable fields (landing action, badge, tracking, image data, theme color) go straight out
 * through their getters, so callers must handle null for each.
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

    override fun getBadge(): ATSData? = ats

    /**
     * Returns themeColor as the interface's title, and is null when no theme color was given.
     */
    override fun getTitle(): String? = themeColor

    override fun getScaleType(): ItemScaleType = itemScaleType

    override fun getImageInfo(): UtsData? = uts

    override fun getDetailInfo(): ThumbnailInfo = thumbnailInfoData

    /**
     * Built on every call by passing itemScaleType to descriptionData, so the result follows the
     * card's current scale.
     */
    override fun getPriceInfo(): DescriptionInfo = descriptionData.asDescriptionInfo(itemScaleType)

    override fun getStyleInfo(): ContentSource = cardInfoData

    /**
     * Hands out the coupon price display as the app.itemcard3 ItemCardData type that the slot
     * getter declares.
     */
    override fun getSlotInfo(): app.itemcard3.ItemCardData = priceWithCouponData

    override fun getTrackingData(): ATrackingData? = aTrackingData

    override fun getClickHandler(): ActionHandler2? = landingAction

    /** The card's padding for its scale, as V2HomeItemCardData computes it. */
    override fun getRatio(): Float = app.util.ItemTextUtils.getPaddingForScaleMini(this)

    /** The spacing for its scale, as V2HomeItemCardData computes it. */
    override fun getSpacing(): Float = app.util.ItemTextUtils.getPaddingForScale(this)

}
