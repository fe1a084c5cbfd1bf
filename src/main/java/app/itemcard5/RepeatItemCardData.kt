/*
 * Adapts a repeat-purchase card's parts to the ItemCardData interface, where each getter returns a
 * part under an interface name that differs from the part's own. The description answers
 * getPriceInfo, the price-with-coupon answers getSlotInfo, the thumbnail answers getDetailInfo,
 * and the card info answers getStyleInfo. Image info, title and click handler always return null.
 * Ratio and spacing are not stored but computed from this card through ItemTextUtils on each read.
 */
package app.itemcard5

import app.ats.ATSData
import app.description.DescriptionInfo
import app.itemcard2.ActionHandler2
import app.itemcard2.ItemCardData
import app.price.PriceWithCouponInfo
import com.ebay.kr.ralmelix.feature.common.itemcardv2.ItemScaleType
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import content.ContentSource
import itemcard.thumbnail.ThumbnailInfo
import tracking.UtsData
import app.util.ItemTextUtils

data class RepeatItemCardData(
    private val itemScaleType: ItemScaleType,
    private val thumbnailInfoData: RepeatThumbnailData,
    private val descriptionData: RepeatLabelDescriptionData,
    private val priceWithCouponData: RepeatPriceWithCouponInfo?,
    private val cardInfoData: RepeatCardInfoData,
    private val landingAction: ActionHandler2? = null,
    private val ats: ATSData,
    private val aTrackingData: ATrackingData?,
    private val uts: UtsData? = null,
    private val themeColor: String? = null,
    @JvmField val cartVisibility: Boolean,
) : ItemCardData {
    /**
     * The search result's repeat card: no landing action, UTS or theme colour (the list's
     * SearchItemCardAdapterContent builds it from the item's parts).
     */
    constructor(
        itemScaleType: ItemScaleType,
        thumbnailInfoData: RepeatThumbnailData,
        descriptionData: RepeatLabelDescriptionData,
        priceWithCouponData: RepeatPriceWithCouponInfo?,
        cardInfoData: RepeatCardInfoData,
        ats: ATSData,
        aTrackingData: ATrackingData?,
        cartVisibility: Boolean,
    ) : this(itemScaleType, thumbnailInfoData, descriptionData, priceWithCouponData, cardInfoData, null, ats, aTrackingData, null, null, cartVisibility)

    override fun getBadge(): ATSData? = ats
    override fun getScaleType(): ItemScaleType? = itemScaleType
    /**
     * The label description is returned as the price info, so callers reading price info get
     * descriptionData.
     */
    override fun getPriceInfo(): DescriptionInfo? = descriptionData
    override fun getImageInfo(): UtsData? = null
    /**
     * Null when the card was built without a price-with-coupon part.
     */
    override fun getSlotInfo(): PriceWithCouponInfo? = priceWithCouponData
    override fun getTitle(): String? = null
    override fun getDetailInfo(): ThumbnailInfo = thumbnailInfoData
    /**
     * RepeatCardInfoData counts as enabled only when it has delivery tags or a review.
     */
    override fun getStyleInfo(): ContentSource? = cardInfoData
    override fun getTrackingData(): ATrackingData? = aTrackingData

    /** The card's A-tracking ([aTrackingData]) and ATS data ([ats]), under the names the repeat row's exposure reads. */
    val tracking: ATrackingData? get() = aTrackingData

    /**
     * Returns the same ats value as getBadge, typed non-null here.
     */
    val impression: ATSData get() = ats
    override fun getClickHandler(): ActionHandler2? = null

    /** Computed from this card on every read, as the home cards do. */
    override fun getRatio(): Float = ItemTextUtils.getPaddingForScaleMini(this)

    /**
     * Spacing uses the full scale padding, while getRatio uses the mini variant; both take this
     * card as input.
     */
    override fun getSpacing(): Float = ItemTextUtils.getPaddingForScale(this)
}
