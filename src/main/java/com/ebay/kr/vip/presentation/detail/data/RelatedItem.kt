package com.ebay.kr.vip.presentation.detail.data

import com.google.gson.annotations.SerializedName
import app.display.image.ImageDisplayContent
import app.model.ThumbnailObject
import app.shop.viewdata.DetailCardItem
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.vip.data.ANNATrackingObject

/**
 * JSON-mapped related item card; tracking and price fields are nullable and may be absent.
 */
data class RelatedItem(
    @SerializedName("thumbnail") val thumbnail: ThumbnailObject,
    @SerializedName("itemNo") val itemNo: String,
    @SerializedName("itemName") val itemName: String,
    @SerializedName("landingUrl") val landingUrl: String,
    @SerializedName("averagePoint") val averagePoint: Float,
    @SerializedName("reviewCount") val reviewCount: String?,
    @SerializedName("finalExposureOriginPrice") val finalExposureOriginPrice: List<DisplayText>?,
    @SerializedName("finalExposureDiscountRate") val finalExposureDiscountRate: List<DisplayText>?,
    @SerializedName("finalExposurePrice") val finalExposurePrice: List<DisplayText>?,
    @SerializedName("finalOptionExposureOriginPrice") val finalOptionExposureOriginPrice: List<DisplayText>?,
    @SerializedName("finalOptionExposureDiscountRate") val finalOptionExposureDiscountRate: List<DisplayText>?,
    @SerializedName("finalOptionExposurePrice") val finalOptionExposurePrice: List<DisplayText>?,
    @SerializedName("additionalExposureDisplays") val additionalExposureDisplays: List<DisplayText>?,
    @SerializedName("isNowSee") val isNowSee: Boolean,
    @SerializedName("cart") val cart: ANNATrackingObject?,
    @SerializedName("tracking") val tracking: RelatedItemTracking?,
    @SerializedName("additionalFees") val additionalFees: List<ImageDisplayContent>?,
    @SerializedName("aTracking") val aTracking: RelatedItemATracking?
) : DetailCardItem {

    /**
     * Declared in the body, so it is excluded from equals, hashCode and copy; null until assigned.
     */
    override var position: Int? = null

    /** The card's thumbnail ([thumbnail]), as the option sheet reads the item's image from it. */
    val summary: ThumbnailObject
        get() = thumbnail

    /** The card's thumbnail ([thumbnail]), as the chat's item bubble (ui.bubble.BubbleDetail) reads its main image from it. */
    val thumbnailData: ThumbnailObject
        get() = thumbnail

    /** The goods code the item is picked by in a group ([itemNo]). */
    val groupCode: String
        get() = itemNo

    /** The item's goods code ([itemNo]), as the review screen's related items read it. */
    fun getGoodsCode(): String = itemNo

    /** The first image of the card's thumbnail ("" without one), as the review screen's related items show it. */
    fun getImageUrl(): String = thumbnail.imageInfo?.urls?.getOrNull(0) ?: ""

    /** The item's name ([itemName]). */
    val name: String
        get() = itemName

    /** The item's place in its list ([position]). */
    val index: Int?
        get() = position

    /**
     * Rating row as two system-font 12sp texts, e.g. averagePoint 4.5 and reviewCount "12" give
     * "4.5" and "(12)"; 4f renders as "4.0".
     */
    fun createPriceDisplays(): List<DisplayText>? {
        // Hides the row when there is no review count or it is exactly the string "0".
        if (reviewCount == null || reviewCount == "0") return null
        return listOf(
            DisplayText(averagePoint.toString(), 12, "#222222", false, DisplayText.FontType.System),
            DisplayText("($reviewCount)", 12, "#757575", false, DisplayText.FontType.System)
        )
    }

    // The names the item page's related-item card bindings read the card by (part app-ui:
    // DetailShippingCardBinding, DetailThumbnailCardBinding, ProductCardBinding2,
    // ItemSelectionBinding).

    /** The item's name ([itemName]). */
    fun getTitle(): String = itemName

    /** The item's name as one text, for the cards that draw the title as styled texts. */
    fun getTitleTexts(): List<DisplayText> = listOf(DisplayText(text = itemName))

    /** The line under the title: the extra displays ([additionalExposureDisplays]). */
    fun getSubtitleTexts(): List<DisplayText>? = additionalExposureDisplays

    /** The unit price line the product card shows under the price: the extra displays ([additionalExposureDisplays]). */
    fun getUnitPriceTexts(): List<DisplayText>? = additionalExposureDisplays

    /** The price ([finalExposurePrice]). */
    fun getPriceTexts(): List<DisplayText>? = finalExposurePrice

    /** The price as plain text (its texts joined; null without a price), as the selection row reads it out. */
    fun getPriceText(): String? = finalExposurePrice?.joinToString("") { it.text.orEmpty() }

    /** The discount rate ([finalExposureDiscountRate]). */
    fun getDiscountTexts(): List<DisplayText>? = finalExposureDiscountRate

    /** The price before the discount ([finalExposureOriginPrice]). */
    fun getOriginalPriceTexts(): List<DisplayText>? = finalExposureOriginPrice

    /** The price before the discount as plain text (its texts joined; null without one). */
    fun getOriginalPriceText(): String? = finalExposureOriginPrice?.joinToString("") { it.text.orEmpty() }

    /** The rating row: the score and the review count ([createPriceDisplays]); null without reviews. */
    fun getRatingTexts(): List<DisplayText>? = createPriceDisplays()

    /** The average score ([averagePoint]). */
    fun getRatingScore(): Float = averagePoint

    /** The average score ([averagePoint]), as the product card formats it. */
    fun getRating(): Float = averagePoint

    /** The texts of the additional fee tags ([additionalFees]); null when there are none. */
    fun getTagTexts(): List<DisplayText>? = additionalFees?.flatMap { it.text.orEmpty() }?.ifEmpty { null }

    /** The item's A-tracking ([aTracking]), under the name the group pages read it by. */
    fun getATrackingData(): RelatedItemATracking? = aTracking

    /** The item's button tracking ([tracking]), under the name the group pages read it by. */
    fun getTrackingData(): RelatedItemTracking? = tracking

    /** The card's A-tracking as the group detail's pages read its exposure: [aTracking] as the impression. */
    val trackingInfo: TrackingInfo?
        get() = aTracking?.let { TrackingInfo(it) }

    class TrackingInfo(val impression: RelatedItemATracking)

    /**
     * The group detail pager's arrow tracking: the card's left and right button tracking
     * ([tracking]), as the pager's previous and next arrows send their clicks.
     */
    val arrowTracking: ArrowTracking?
        get() = tracking?.let { ArrowTracking(it.leftButton, it.rightButton) }

    /** The previous ([leftArrow]) and next ([rightArrow]) arrows' tracking. */
    class ArrowTracking(val leftArrow: ANNATrackingObject?, val rightArrow: ANNATrackingObject?)

    /** The mini item page's tracking of the card (aTracking.miniPdp), as the group list's click reads it. */
    fun miniPdp(): MiniPdpTracking? = aTracking?.miniPdp?.let { MiniPdpTracking(it) }

    /**
     * Each tracking entry may be null independently.
     */
    data class RelatedItemATracking(
        @SerializedName("pdp") val pdp: ATrackingData?,
        @SerializedName("seeMore") val seeMore: ATrackingData?,
        @SerializedName("miniPdp") val miniPdp: MiniPDPATracking?
    ) {
        /** The card's own item page tracking ([pdp]), whose click the item page sends when the card is opened. */
        val trackingData: ATrackingData?
            get() = pdp

        data class MiniPDPATracking(
            @SerializedName("left") val left: ATrackingData?,
            @SerializedName("right") val right: ATrackingData?,
            @SerializedName("inDetail") val inDetail: ATrackingData?,
            @SerializedName("seeMore") val seeMore: ATrackingData?,
        )
    }

    /**
     * Per-action tracking payloads for the card's buttons; any may be missing.
     */
    data class RelatedItemTracking(
        @SerializedName("leftButton") val leftButton: ANNATrackingObject?,
        @SerializedName("rightButton") val rightButton: ANNATrackingObject?,
        @SerializedName("open") val open: ANNATrackingObject?,
        @SerializedName("inDetail") val inDetail: ANNATrackingObject?,
        @SerializedName("seeMore") val seeMore: ANNATrackingObject?
    ) {
        /** The tracking of opening the item from its card ([open]), whose click the item page sends. */
        val utsTracking: ANNATrackingObject?
            get() = open
    }
}

/** A related item's mini item page tracking sets ([RelatedItem.RelatedItemATracking.MiniPDPATracking]). */
class MiniPdpTracking(private val data: RelatedItem.RelatedItemATracking.MiniPDPATracking) {
    /** The set sent when the item's detail is opened from the mini page. */
    fun inDetail(): TrackingSet? = data.inDetail?.let { TrackingSet(it) }
}

/** One A-tracking set of a related item's mini item page. */
class TrackingSet(private val tracking: ATrackingData) {
    fun tracking(): ATrackingData? = tracking
}

/** The card's thumbnail ([RelatedItem.thumbnail]) under the getter name the item page's click handlers call. */
fun RelatedItem.getThumbnail(): ThumbnailObject = thumbnail
