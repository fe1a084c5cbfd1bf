package app.listing

import com.ebay.kr.mage.ui.common.DisplayText
import com.google.gson.annotations.SerializedName

/**
 * The type defaults to 0; the image and styled title default to null.
 */
data class SellerOfficialTag(@SerializedName("type") val type: Int? = 0, @SerializedName("tagSymbolImage") val tagSymbolImage: Image? = null, @SerializedName("titleWithStyles") val titleWithStyles: List<DisplayText>? = null)
{
    // The names the item-card bindings read (part app-ui; app-home-search file, small add).

    /** The tag's styled title ([titleWithStyles]). */
    fun getTexts(): List<DisplayText>? = titleWithStyles

    /** The seller name's styled spans ([titleWithStyles]). */
    fun getNameSpans(): List<DisplayText>? = titleWithStyles

    /** The same styled title ([titleWithStyles]), as ItemCardGeneralBinding8 reads it. */
    fun getSpans(): List<DisplayText>? = titleWithStyles

    /** The tag's styled title ([titleWithStyles]), as the price-compare card (ItemCardGeneralBinding4) reads it. */
    fun getTextSpans(): List<DisplayText>? = titleWithStyles

    /** The tag's type number ([type]), compared with SellerOfficialTagType ordinals. */
    fun getTypeOrdinal(): Int? = type

    /** The tag's styled title ([titleWithStyles]), as the same-image card builds its title line from it. */
    @get:JvmName("getTextList")
    val texts: List<DisplayText>?
        get() = titleWithStyles

    /** The tag's symbol image ([tagSymbolImage]), loaded before the same-image card's title. */
    val icon: Image?
        get() = tagSymbolImage

    /** The tag's symbol image ([tagSymbolImage]) as the cards' badge. */
    fun getImage(): BadgeImage? = tagSymbolImage?.let { BadgeImage(it.imageUrl, it.altText) }
}
