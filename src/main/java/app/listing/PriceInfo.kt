package app.listing

import com.ebay.kr.mage.ui.common.DisplayText
import com.google.gson.annotations.SerializedName

/**
 * Price fields read from JSON. Every field is nullable and starts as null, so a key missing from
 * the payload stays null.
 */
class PriceInfo {
    @SerializedName("prefix1")
    val prefix1: String? = null

    /** The coupon price text shown beside the price; null or empty when no coupon applies. */
    @SerializedName("couponText")
    val couponText: String? = null

    /**
     * The JSON key "prefix" fills this DisplayText. The key "prefix1" fills the plain string
     * above.
     */
    @SerializedName("prefix")
    val prefixDisplayText: DisplayText? = null

    @SerializedName("discountRate")
    val discountRate: String? = null

    @SerializedName("discountRateUnit")
    private val discountRateUnit: String? = null

    @SerializedName("binPrice")
    val binPrice: String? = null

    @SerializedName("binPriceUnit")
    val binPriceUnit: String? = null

    @SerializedName("beforeDiscountPrice")
    private val beforeDiscountPrice: String? = null

    @SerializedName("beforeDiscountPriceUnit")
    private val beforeDiscountPriceUnit: String? = null

    @SerializedName("unitPriceWithStyle")
    val unitPriceWithStyle: DisplayText? = null

    @SerializedName("unitPrice")
    private val unitPrice: String? = null

    @SerializedName("assistText")
    val assistText: DisplayText? = null

    @SerializedName("price")
    val price: DisplayText? = null

    @SerializedName("priceUnit")
    val priceUnit: DisplayText? = null

    @SerializedName("dcRate")
    val dcRate: DisplayText? = null

    /** The badge shown in place of the price labels (the search card's price badge); null when none. */
    @SerializedName("priceBadge")
    val priceBadge: DisplayText? = null

    @SerializedName("clubImageUrl")
    private val clubImageUrlString: String? = null

    @SerializedName("clubImage")
    private val clubImage: ImageInfo? = null

    /**
     * Prefers the nested clubImage URL. It falls back to the flat "clubImageUrl" string when
     * clubImage is absent or its imageUrl is null.
     */
    val clubImageUrl: String?
        get() = clubImage?.imageUrl ?: clubImageUrlString

    @SerializedName("beforePrice")
    val beforePrice: DisplayText? = null

    @SerializedName("beforePriceUnit")
    val beforePriceUnit: DisplayText? = null

    @SerializedName("lowestPriceImageUrl")
    private val lowestPriceImageUrlString: String? = null

    @SerializedName("lowestPriceImage")
    private val lowestPriceImage: ImageInfo? = null

    /**
     * Alt text comes only from the nested image object. There is no fallback to a flat string.
     */
    val lowestPriceImageAltText: String?
        get() = lowestPriceImage?.altText

    /**
     * Same fallback order as clubImageUrl: nested imageUrl first, then the flat
     * "lowestPriceImageUrl" string.
     */
    val lowestPriceImageUrl: String?
        get() = lowestPriceImage?.imageUrl ?: lowestPriceImageUrlString

    /**
     * Returns binPrice unchanged, with no formatting or unit appended.
     */
    val binPriceText: String?
        get() = binPrice

    val binPriceUnitText: String?
        get() = binPriceUnit

    /** The sale price ([binPrice]), as the catalog card's action listener reads it. */
    fun getBin_price(): String? = binPrice

    /** The sale price as its number string ([binPrice]), which the item card's cart action parses. */
    fun getPriceValue(): String? = binPrice

    val prefix1Text: String?
        get() = prefix1

    /** The discount rate as styled text ([dcRate]), as the cards' discount binder (DisplayTextBinder) reads it. */
    fun getText2(): DisplayText? = dcRate

    /**
     * The discount rate as plain text, the rate followed by its unit ("15" and "%" give "15%"); the
     * discount binder's fallback when there is no styled rate. Null without a rate.
     */
    fun getText2Text(): String? = discountRate?.let { it + (discountRateUnit ?: "") }

    /**
     * Nested image object. Two instances are equal when both imageUrl and altText match, and nulls
     * count as equal.
     */
    class ImageInfo {
        @SerializedName("imageUrl")
        val imageUrl: String? = null

        @SerializedName("altText")
        val altText: String? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ImageInfo) return false

            if (imageUrl != other.imageUrl) return false
            if (altText != other.altText) return false

            return true
        }

        override fun hashCode(): Int {
            var result = imageUrl?.hashCode() ?: 0
            result = 31 * result + (altText?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ImageInfo(imageUrl=$imageUrl, altText=$altText)"
        }
    }

    /**
     * Compares all twenty-two backing fields, including the private ones, but not the derived getters.
     * Both the flat URL strings and the image objects are compared, so two prices that resolve to
     * the same clubImageUrl can still be unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PriceInfo) return false

        if (prefix1 != other.prefix1) return false
        if (prefixDisplayText != other.prefixDisplayText) return false
        if (discountRate != other.discountRate) return false
        if (discountRateUnit != other.discountRateUnit) return false
        if (binPrice != other.binPrice) return false
        if (binPriceUnit != other.binPriceUnit) return false
        if (beforeDiscountPrice != other.beforeDiscountPrice) return false
        if (beforeDiscountPriceUnit != other.beforeDiscountPriceUnit) return false
        if (unitPriceWithStyle != other.unitPriceWithStyle) return false
        if (unitPrice != other.unitPrice) return false
        if (assistText != other.assistText) return false
        if (price != other.price) return false
        if (priceUnit != other.priceUnit) return false
        if (dcRate != other.dcRate) return false
        if (couponText != other.couponText) return false
        if (priceBadge != other.priceBadge) return false
        if (clubImageUrlString != other.clubImageUrlString) return false
        if (clubImage != other.clubImage) return false
        if (beforePrice != other.beforePrice) return false
        if (beforePriceUnit != other.beforePriceUnit) return false
        if (lowestPriceImageUrlString != other.lowestPriceImageUrlString) return false
        if (lowestPriceImage != other.lowestPriceImage) return false

        return true
    }

    /**
     * Must hash exactly the fields equals compares, or equal objects could hash apart. A null
     * field contributes 0 before the next multiply by 31.
     */
    override fun hashCode(): Int {
        var result = prefix1?.hashCode() ?: 0
        result = 31 * result + (prefixDisplayText?.hashCode() ?: 0)
        result = 31 * result + (discountRate?.hashCode() ?: 0)
        result = 31 * result + (discountRateUnit?.hashCode() ?: 0)
        result = 31 * result + (binPrice?.hashCode() ?: 0)
        result = 31 * result + (binPriceUnit?.hashCode() ?: 0)
        result = 31 * result + (beforeDiscountPrice?.hashCode() ?: 0)
        result = 31 * result + (beforeDiscountPriceUnit?.hashCode() ?: 0)
        result = 31 * result + (unitPriceWithStyle?.hashCode() ?: 0)
        result = 31 * result + (unitPrice?.hashCode() ?: 0)
        result = 31 * result + (assistText?.hashCode() ?: 0)
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + (priceUnit?.hashCode() ?: 0)
        result = 31 * result + (dcRate?.hashCode() ?: 0)
        result = 31 * result + (couponText?.hashCode() ?: 0)
        result = 31 * result + (priceBadge?.hashCode() ?: 0)
        result = 31 * result + (clubImageUrlString?.hashCode() ?: 0)
        result = 31 * result + (clubImage?.hashCode() ?: 0)
        result = 31 * result + (beforePrice?.hashCode() ?: 0)
        result = 31 * result + (beforePriceUnit?.hashCode() ?: 0)
        result = 31 * result + (lowestPriceImageUrlString?.hashCode() ?: 0)
        result = 31 * result + (lowestPriceImage?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Price(" +
                "prefix1=$prefix1, " +
                "prefixDisplayText=$prefixDisplayText, " +
                "discountRate=$discountRate, " +
                "discountRateUnit=$discountRateUnit, " +
                "binPrice=$binPrice, " +
                "binPriceUnit=$binPriceUnit, " +
                "beforeDiscountPrice=$beforeDiscountPrice, " +
                "beforeDiscountPriceUnit=$beforeDiscountPriceUnit, " +
                "unitPriceWithStyle=$unitPriceWithStyle, " +
                "unitPrice=$unitPrice, " +
                "assistText=$assistText, " +
                "price=$price, " +
                "priceUnit=$priceUnit, " +
                "dcRate=$dcRate, " +
                "clubImageUrlString=$clubImageUrlString, " +
                "clubImage=$clubImage, " +
                "beforePrice=$beforePrice, " +
                "beforePriceUnit=$beforePriceUnit, " +
                "lowestPriceImageUrlString=$lowestPriceImageUrlString, " +
                "lowestPriceImage=$lowestPriceImage" +
                ")"
    }

    // The names the item-card bindings read the price row by (part app-ui; app-home-search file,
    // small add): the amount and its unit, read out together, and the label before them.

    /** The price amount ([binPrice]). */
    fun getAmount(): String? = binPrice

    /** The label shown before the price ([prefix1]). */
    fun getLabel(): String? = prefix1

    /** The price's unit ([binPriceUnit]), read out after the amount. */
    fun getSuffix(): String? = binPriceUnit

    // The names the search result's same-image card (app.search.card.ItemCardViewHolder) reads the
    // price row by: the styled label before the price, its plain form, and the styled amount.

    /** The styled label shown before the price ([prefixDisplayText], the "prefix" key). */
    @get:JvmName("getLabelDisplayText")
    val label: DisplayText?
        get() = prefixDisplayText

    /** The plain label ([prefix1]), shown when there is neither a styled label nor an amount. */
    @get:JvmName("getPlainLabelText")
    val labelText: String?
        get() = prefix1

    /** The styled amount: the price followed by its unit ([price], [priceUnit]); null when neither is given. */
    @get:JvmName("getAmountTexts")
    val amount: List<DisplayText>?
        get() = listOfNotNull(price, priceUnit).ifEmpty { null }

    // The price row's icon as the same-image layer's card reads it (part app-ui): the lowest-price
    // image, the one price image that carries its own alt text.

    /** The icon beside the price ([lowestPriceImageUrl]). */
    val iconUrl: String?
        get() = lowestPriceImageUrl

    /** The price icon's alt text ([lowestPriceImageAltText]). */
    val iconAltText: String?
        get() = lowestPriceImageAltText
}
