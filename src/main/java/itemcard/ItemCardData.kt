package itemcard

import com.ebay.kr.mage.ui.common.DisplayText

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
