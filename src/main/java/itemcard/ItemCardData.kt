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
}
