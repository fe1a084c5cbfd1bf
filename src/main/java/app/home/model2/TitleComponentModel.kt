package app.home.model2

import com.google.gson.annotations.SerializedName
import app.tracking5.DataTracking
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import com.ebay.kr.main.domain.home.content.section.data.TitleUiType
import com.ebay.kr.montelena.data.UTSTrackingDataV2

/**
 * Every field is optional and stays null when the payload omits it. Equality, hash and toString
 * also cover the private userName and shortcutUts, so two models that render alike can still
 * compare unequal.
 */
public class TitleComponentModel {

    @SerializedName("title1")
    public val title1: String? = null

    @SerializedName("title2")
    public val title2: String? = null // Text

    @SerializedName("title3")
    public val title3: String? = null // Text

    @SerializedName("tagName")
    public val tagName: String? = null

    @SerializedName("titleTag")
    public val titleTag: String? = null

    @SerializedName("titleImage")
    public val titleImage: String? = null

    /** The small icon shown before the title (48dp square); null when the title has none. */
    @SerializedName("iconUrl")
    public val iconUrl: String? = null

    @SerializedName("titleImageAltText")
    public val titleImageAltText: String? = null

    @SerializedName("titleImageHeight")
    public val titleImageHeight: Int? = null

    @SerializedName("additionalText")
    public val additionalText: String? = null // Text

    @SerializedName("shortcutText")
    public val shortcutText: String? = null // Text

    @SerializedName("shortcutImageUrl")
    public val shortcutImageUrl: String? = null // Image Url

    @SerializedName("shortcutImageAltText")
    public val shortcutImageAltText: String? = null // Text

    @SerializedName("shortcutLayerTitle")
    public val shortcutLayerTitle: String? = null // Text

    @SerializedName("shortcutLayerContents")
    public val shortcutLayerContents: String? = null // Text

    @SerializedName("shortcutLandingUrl")
    public val shortcutLandingUrl: String? = null // Text

    @SerializedName("bgColor")
    public val bgColor: String? = null // Color

    @SerializedName("bgColor2")
    public val bgColor2: String? = null // Color

    @SerializedName("bgColor3")
    public val bgColor3: String? = null // Color

    @SerializedName("textColor")
    public val textColor: String? = null // Color

    @SerializedName("shortcutTextColor")
    public val shortcutTextColor: String? = null // Color

    @SerializedName("landingUrl")
    public val landingUrl: String? = null // Text

    @SerializedName("userName")
    private val userName: String? = null

    @SerializedName("uiType")
    public val uiType: TitleUiType? = null

    @SerializedName("uts")
    public val uts: UTSTrackingDataV2? = null

    /**
     * Only this class can reassign it. Callers outside can only read it.
     */
    @SerializedName("impressionUts")
    public var impressionUts: UTSTrackingDataV2? = null
        private set

    @SerializedName("shortcutUts")
    private val shortcutUts: UTSTrackingDataV2? = null

    @SerializedName("aTracking")
    public val aTracking: ATrackingData? = null

    @SerializedName("dataTracking")
    public val dataTracking: DataTracking? = null

    // The shortcut is only shown when there is a landing URL to go to
    /** The title image's height ([titleImageHeight]), as the title header builders (UiHelpers.createTitleModel) read it. */
    val imageSize: Int?
        get() = titleImageHeight

    // The names the module header binding (ModuleHeaderBinding2, on its include
    // module_header_text_size_20) reads the header's parts by (part app-ui; app-home-search file,
    // small add). Each is named by the include's variable it fills.

    /** The header's first title line ([title1]); its $arendelleTag$ and $titleTag$ marks are filled in. */
    fun getViewModelOriginPriceText(): String? = title1

    /** The header's second title line ([title2]), shown after the first. */
    fun getViewModelCustomTitleText(): String? = title2

    /** The text put in place of a title's $arendelleTag$ mark ([tagName]), highlighted. */
    fun getViewModelButtonTitle(): String? = tagName

    /** The colour of the title lines ([textColor]). */
    fun getViewModelStar(): String? = textColor

    /** The colour of the shortcut text and its arrow ([shortcutTextColor]). */
    fun getViewModelImageUrl(): String? = shortcutTextColor

    /** The header's background colour ([bgColor]). */
    fun getViewModelTextColor(): String? = bgColor

    fun getVisibleShortcutImageUrl(): String? {
        // A non-null shortcutLandingUrl wins even when empty: shortcutLandingUrl = "" with
        // landingUrl = "/a" still yields null, with no fallback to landingUrl.
        return if ((this.shortcutLandingUrl ?: this.landingUrl).isNullOrEmpty()) {
            null
        } else {
            shortcutImageUrl
        }
    }

    // Falls back to the default label when no shortcut text is given
    fun getShortcutTextOrDefault(): String? {
        // This gate must match getVisibleShortcutImageUrl so the shortcut text and image appear or
        // vanish together. The URL check is isNullOrEmpty, so a whitespace-only URL counts as
        // present.
        return if ((this.shortcutLandingUrl ?: this.landingUrl).isNullOrEmpty()) {
            null
        } else if (shortcutText.isNullOrBlank()) {
            "바로가기"
        } else {
            // The text is returned as given, without trimming.
            shortcutText
        }
    }

    override fun toString(): String {
        return "TitleComponentModel(title1=$title1, title2=$title2, title3=$title3, tagName=$tagName, titleTag=$titleTag, titleImage=$titleImage, titleImageAltText=$titleImageAltText, titleImageHeight=$titleImageHeight, additionalText=$additionalText, shortcutText=$shortcutText, shortcutImageUrl=$shortcutImageUrl, shortcutImageAltText=$shortcutImageAltText, shortcutLayerTitle=$shortcutLayerTitle, shortcutLayerContents=$shortcutLayerContents, shortcutLandingUrl=$shortcutLandingUrl, bgColor=$bgColor, bgColor2=$bgColor2, bgColor3=$bgColor3, textColor=$textColor, shortcutTextColor=$shortcutTextColor, landingUrl=$landingUrl, userName=$userName, uiType=$uiType, uts=$uts, impressionUts=$impressionUts, shortcutUts=$shortcutUts, aTracking=$aTracking, dataTracking=$dataTracking)"
    }

    /**
     * Nulls hash to 0, and fields fold in with factor 31 in the same order as equals. A new field
     * must go into both, or equal models could hash differently. Overflow wraps as normal Int
     * arithmetic.
     */
    override fun hashCode(): Int {
        var result = title1?.hashCode() ?: 0
        result = 31 * result + (title2?.hashCode() ?: 0)
        result = 31 * result + (title3?.hashCode() ?: 0)
        result = 31 * result + (tagName?.hashCode() ?: 0)
        result = 31 * result + (titleTag?.hashCode() ?: 0)
        result = 31 * result + (titleImage?.hashCode() ?: 0)
        result = 31 * result + (titleImageAltText?.hashCode() ?: 0)
        result = 31 * result + (titleImageHeight?.hashCode() ?: 0)
        result = 31 * result + (additionalText?.hashCode() ?: 0)
        result = 31 * result + (shortcutText?.hashCode() ?: 0)
        result = 31 * result + (shortcutImageUrl?.hashCode() ?: 0)
        result = 31 * result + (shortcutImageAltText?.hashCode() ?: 0)
        result = 31 * result + (shortcutLayerTitle?.hashCode() ?: 0)
        result = 31 * result + (shortcutLayerContents?.hashCode() ?: 0)
        result = 31 * result + (shortcutLandingUrl?.hashCode() ?: 0)
        result = 31 * result + (bgColor?.hashCode() ?: 0)
        result = 31 * result + (bgColor2?.hashCode() ?: 0)
        result = 31 * result + (bgColor3?.hashCode() ?: 0)
        result = 31 * result + (textColor?.hashCode() ?: 0)
        result = 31 * result + (shortcutTextColor?.hashCode() ?: 0)
        result = 31 * result + (landingUrl?.hashCode() ?: 0)
        result = 31 * result + (userName?.hashCode() ?: 0)
        result = 31 * result + (uiType?.hashCode() ?: 0)
        result = 31 * result + (uts?.hashCode() ?: 0)
        result = 31 * result + (impressionUts?.hashCode() ?: 0)
        result = 31 * result + (shortcutUts?.hashCode() ?: 0)
        result = 31 * result + (aTracking?.hashCode() ?: 0)
        result = 31 * result + (dataTracking?.hashCode() ?: 0)
        return result
    }

    /**
     * Tracking fields compare through their own equals, so models that differ only in tracking
     * data are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TitleComponentModel) return false
        if (title1 != other.title1) return false
        if (title2 != other.title2) return false
        if (title3 != other.title3) return false
        if (tagName != other.tagName) return false
        if (titleTag != other.titleTag) return false
        if (titleImage != other.titleImage) return false
        if (titleImageAltText != other.titleImageAltText) return false
        if (titleImageHeight != other.titleImageHeight) return false
        if (additionalText != other.additionalText) return false
        if (shortcutText != other.shortcutText) return false
        if (shortcutImageUrl != other.shortcutImageUrl) return false
        if (shortcutImageAltText != other.shortcutImageAltText) return false
        if (shortcutLayerTitle != other.shortcutLayerTitle) return false
        if (shortcutLayerContents != other.shortcutLayerContents) return false
        if (shortcutLandingUrl != other.shortcutLandingUrl) return false
        if (bgColor != other.bgColor) return false
        if (bgColor2 != other.bgColor2) return false
        if (bgColor3 != other.bgColor3) return false
        if (textColor != other.textColor) return false
        if (shortcutTextColor != other.shortcutTextColor) return false
        if (landingUrl != other.landingUrl) return false
        if (userName != other.userName) return false
        if (uiType != other.uiType) return false
        if (uts != other.uts) return false
        if (impressionUts != other.impressionUts) return false
        if (shortcutUts != other.shortcutUts) return false
        if (aTracking != other.aTracking) return false
        if (dataTracking != other.dataTracking) return false
        return true
    }

    // The names the deal section's title binding (app/ui DealSectionBinding) reads these by (part
    // app-ui; app-home-search file, small add).

    /** The title's first line ([title1]). */
    public val title: String? get() = title1

    /** The text beside the title ([additionalText]), shown only when present. */
    public val price: String? get() = additionalText

    /** The shortcut's text ([shortcutText]), the clickable sub title. */
    public val subtitle: String? get() = shortcutText

    /** Where the shortcut leads ([shortcutLandingUrl]); without it the sub title is hidden. */
    public val subtitleLink: String? get() = shortcutLandingUrl

    /** The title's image ([titleImage]). */
    public val imageUrl: String? get() = titleImage

    /** The more link's click tracking ([shortcutUts]). */
    public val moreTracking: UTSTrackingDataV2? get() = shortcutUts

    // The names the section header bindings (app/ui ModuleHeaderBinding, BottomTabBinding) read the
    // header texts by, as the generated ActionButtonModuleBinding reads them from this model: the
    // tag as the secondary text, title1 and title2 as the coupon and rating texts (joined by a space
    // into the header's full title).

    /** The title's tag ([tagName]). */
    public val secondaryText: String? get() = tagName

    /** The title's first part ([title1]). */
    public val couponText: String? get() = title1

    /** The title's second part ([title2]). */
    public val ratingText: String? get() = title2

    /** The title's third part ([title3]). */
    public val primaryText: String? get() = title3

    /** The text beside the title ([additionalText], as [price]). */
    public val priceText: String? get() = additionalText

    /** The tag text before the title ([titleTag]). */
    public val badgeText: String? get() = titleTag

    /** The full title: [title1] and [title2] joined by a space, a missing part read as empty (as the header binding joins them). */
    public val discountText: String? get() = (title1 ?: "") + " " + (title2 ?: "")

    /** The shortcut's text ([shortcutText]), shown in the header's info area. */
    public val infoText: String? get() = shortcutText

    /**
     * The text the section header's include takes by its shipping slot (app/ui RecyclerSectionBinding2,
     * setShippingText): the shortcut's text ([shortcutText]), the one header text its other slots
     * leave out.
     */
    public val shippingText: String? get() = shortcutText

    /** The header's background colour ([bgColor]). */
    public val primaryBackgroundColor: String? get() = bgColor

    /** The header's second background colour ([bgColor2]). */
    public val secondaryBackgroundColor: String? get() = bgColor2

    // The names the lowest-price header binding (app/ui LowestPriceBinding) reads (part app-ui):
    // the user's name the titles highlight, the title image and its alt text, the shortcut image's
    // alt text, and the shortcut's colour (its text and arrow tint).

    /** The name highlighted in the title and price lines ([userName]). */
    public val highlightText: String? get() = userName

    /** The title's image ([titleImage]). */
    public val titleImageUrl: String? get() = titleImage

    /** The title image's alt text ([titleImageAltText]). */
    public val titleImageDescription: String? get() = titleImageAltText

    /** The shortcut image's alt text ([shortcutImageAltText]). */
    public val shortcutImageDescription: String? get() = shortcutImageAltText

    /** The shortcut's colour ([shortcutTextColor]): the sub title's text colour and arrow tint. */
    public val shortcutDescription: String? get() = shortcutTextColor

    /**
     * The title's first part ([title1]) under the name the brand section's binding
     * (BrandTabButtonBinding) hands its header's main title text by (the header's setCountText).
     */
    public val countText: String? get() = title1
}
