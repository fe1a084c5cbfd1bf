package app.listing

import app.display.image.ImageDisplayContent
import app.display.image.ImageDisplayText
import com.ebay.kr.mage.ui.common.DisplayText
import com.google.gson.annotations.SerializedName

/**
 * As a data class, equals and hashCode cover every constructor property, including the three vars.
 */
data class CommonItemInfo
internal constructor(
    @SerializedName("item") val item: ImageItem? = null,
    @SerializedName("price") val price: PriceInfo? = null,
    @SerializedName("score") val score: Score? = null,
    @SerializedName("hotSignal") val hotSignal: String? = null,
    @SerializedName("brand") val brand: TrackedLinkData? = null,
    @SerializedName("brandWithStyles") val brandWithStyles: List<DisplayText>? = null,
    @SerializedName("isVisibleOfficialTag") val isVisibleOfficialTag: Boolean = false,
    @SerializedName("sellerOfficialTag") val sellerOfficialTag: SellerOfficialTag? = null,
    @SerializedName("rentalTag") val rentalTag: String? = null,
    @SerializedName("consultingTag") val consultingTag: String? = null,
    @SerializedName("promotionEmblem") val promotionEmblem: TrackedLinkData? = null,
    @SerializedName("relatedGroupNo") val relatedGroupNo: String? = null,
    @SerializedName("relatedItem") val relatedItem: TrackedLinkData? = null,
    @SerializedName("deliveryTags") var deliveryTags: List<ImageDisplayText>? = null,
    @SerializedName("tags") val tags: List<String>? = null,
    @SerializedName("benefitTags") val benefitTags: List<BenefitTag>? = null,
    @SerializedName("hookingTagBgColor") val hookingTagBgColor: String? = null,
    @SerializedName("hookingTag") var hookingTag: List<DisplayText>? = null,
    @SerializedName("lmoTagList") var lmoTagList: List<ImageDisplayContent>? = null,
    @SerializedName("comparePrice") val comparePrice: ComparePriceContainer? = null,
    @SerializedName("rewardNudging") val rewardNudging: ImageDisplayContent? = null,
    @SerializedName("isLowestPriceItem") val isLowestPriceItem: Boolean = false
) {
    /** The item's landing link with its tracking (the item image's link data), as the item cards read it. */
    val linkData: TrackedLinkData?
        get() = item

    // The names the app/ui card bindings and click listeners read these fields by (part app-ui;
    // app-home-search file, small add).

    /**
     * The card's title line link: the brand ([brand]), whose text the card's title reads out and the
     * cart falls back to when the seller has no name.
     */
    /** The tag a card shows when it has no rental tag: its consulting tag ([consultingTag]). */
    fun getFallbackTag(): String? = consultingTag

    fun getTitleLink(): TrackedLinkData? = brand

    /** The title line as styled texts: the brand's ([brandWithStyles]). */
    fun getTitleSpans(): List<DisplayText>? = brandWithStyles

    /** Whether the title line is shown from its styled texts ([getTitleSpans] non-empty). */
    fun isTitleFormatted(): Boolean = !brandWithStyles.isNullOrEmpty()

    /** The title line's styled texts under the name the tour card binding (ItemCardGeneralBinding6) reads them by ([getTitleSpans]). */
    fun getTitleTexts(): List<DisplayText>? = getTitleSpans()

    /** Whether the item has a name ([item]'s text), which the tour card reads out in its title's description. */
    fun hasTitleDescription(): Boolean = !item?.text.isNullOrEmpty()

    /** The item's link: the item image's link data ([item]). */
    val itemLink: ImageItem?
        get() = item

    /** The item image with its link ([item]). */
    val imageLink: ImageItem?
        get() = item

    /** The item image ([item]), as the dynamic filter's item card reads its no-image address. */
    val imageItem: ImageItem?
        get() = item

    /** The brand's link ([brand]). */
    val brandLink: TrackedLinkData?
        get() = brand

    /** The item's prices ([price]). */
    val priceInfo: PriceInfo?
        get() = price

    /** The item's title link ([item]: its name as text, its image and its tracking), as the Selecti cards read it. */
    val title: ImageItem?
        get() = item

    /**
     * The styled line under the item's seller tag (the "subInfo" field); when it has text, the
     * card's title puts a separator after the official tag's texts.
     */
    @SerializedName("subInfo")
    var subInfo: DisplayText? = null

    /** The item's subtitle (the "subtitle" field), which ends the card's title. */
    @SerializedName("subtitle")
    var subtitle: DisplayText? = null

    /** The item's badge image with its alt text: the promotion emblem ([promotionEmblem]), as the item-card bindings read it. */
    val badge: TrackedLinkData?
        get() = promotionEmblem

    /** The item image with its link ([item]), as the badge card binding reads it. */
    val image: ImageItem?
        get() = item

    /**
     * The item ([item]: its image with the no-image fallback, and its name) under the name the vip
     * item card binding (ItemCardBinding2) reads it by for its thumbnail and name row.
     */
    fun getHasPaybackEmblem(): ImageItem? = item

    /** The card's thumbnail: the item image ([item]), with the image shown when the item has none. */
    fun getThumbnail(): ItemLinkData? = item

    /** The logo shown before the card's title (the "logo" field: its image and the text read out for it), as the tour card reads it. */
    @SerializedName("logo")
    val logo: ImageItem? = null
}
