package itemcard

import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.ralmelix.feature.common.itemcard.ADTagType
import com.ebay.kr.ralmelix.feature.common.itemcard.ItemCardSpacing
import com.ebay.kr.ralmelix.feature.common.itemcard.thumbnail.CardThumbnailInfoData
import description.DescriptionInfo
import label.LabelInfo
import price.PriceDetail

/**
 * What an item card row shows and at which sizes: its title, price and label display texts, the
 * badge, option and label texts, the tags, the spoken description, and the text sizes, line count,
 * image size and paddings its view type gives ([getItemViewTypeInfo]).
 */
interface ItemCardData {
    fun getItemViewTypeInfo(): ItemViewTypeInfo

    val titleTextSize: Int
    val tags: List<*>?
    val optionTitle: String?
    val bottomPadding: Int
    val imageSize: Int
    val badgeText: String?
    val topPadding: Int
    val description: String
    val labelText: String?
    val titleMaxLines: Int
    val objectItemDisplayText: DisplayText?
    val objectItemLabelDisplayText: DisplayText?
    val title: DisplayText?
    val shippingLocationText: DisplayText?
    val priceTextSize: Int
    val priceDisplayText: DisplayText?

    /**
     * Whether the thumbnail takes clicks: the item card layout hands its thumbnail click (the
     * selection card's cart action) to the thumbnail only then. None by default.
     */
    val showThumbnail: Boolean
        get() = false

    /** The card's thumbnail (image, overlay and shape); the layout's side padding follows its type. */
    val thumbnail: CardThumbnailInfoData?
        get() = null

    /** The card's description block under the thumbnail (the layout draws it when present). */
    val descriptionInfo: DescriptionInfo?
        get() = null

    /** The card's advertisement tag; the layout draws the ad label for any tag but None. */
    val adTag: ADTagType?
        get() = null

    /** The gap between the parts of the card's body (price and description); 0 when null. */
    val spacing: ItemCardSpacing?
        get() = null

    /** The card's price detail (its price display text at the price text size); none without a price text. */
    val detail: PriceDetail?
        get() = priceDisplayText?.let { PriceDetail(it, priceTextSize) }

    /** The card's label line (the item label display text, else the label text); none when the card has neither. */
    val labelInfo: LabelInfo?
        get() = if (objectItemLabelDisplayText == null && labelText == null) null else LabelInfo(objectItemLabelDisplayText, labelText)

    companion object {
        /**
         * What a screen reader says for a card whose data has no description of its own: the
         * badge, the item and label texts, the title, the option title, the price and the shipping
         * location, each non-blank text once, separated by spaces.
         */
        @JvmStatic
        fun describe(data: ItemCardData): String =
            listOf(
                data.badgeText,
                data.objectItemDisplayText?.text,
                data.objectItemLabelDisplayText?.text,
                data.title?.text,
                data.optionTitle,
                data.labelText,
                data.priceDisplayText?.text,
                data.shippingLocationText?.text,
            ).filter { !it.isNullOrBlank() }.distinct().joinToString(" ")
    }
}
