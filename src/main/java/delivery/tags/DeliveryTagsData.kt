package delivery.tags

import app.customs.list.CustomsInfoListItem
import app.delivery.tags.DeliveryTagInfo
import com.ebay.kr.mage.ui.common.DisplayText
import app.ui.product.ProductSummary
import app.util.ItemTextUtils
import kotlinx.collections.immutable.ImmutableList

/**
 * Summary row data; both parts may be null, and the label is built from this whole object.
 */
class DeliveryTagsData(
    val deliveryTags: ImmutableList<Any?>?,
    val customsInfoListItem: CustomsInfoListItem?
) : ProductSummary {
    override fun getLabel(): String =
        ItemTextUtils.buildSummaryText(this)

    override fun getTitle(): ImmutableList<Any?>? =
        deliveryTags

    override fun getBadge(): CustomsInfoListItem? =
        customsInfoListItem

    /**
     * Equality covers both nullable fields, and equals and hashCode must stay in step when a field
     * is added.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeliveryTagsData) return false

        if (deliveryTags != other.deliveryTags) return false
        if (customsInfoListItem != other.customsInfoListItem) return false

        return true
    }

    /**
     * A null field hashes as 0, so an instance with both fields null hashes to 0; with hashes 5
     * and 7 the result is 31 * 5 + 7 = 162.
     */
    override fun hashCode(): Int {
        var result = deliveryTags?.hashCode() ?: 0
        result = 31 * result + (customsInfoListItem?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PelvaTorDeliveryTagsData(deliveryTags=$deliveryTags, customsInfoListItem=$customsInfoListItem)"
    }
}

/**
 * The tags led by a card's delivery badge ([tagInfo]): the badge shows its text in its colour, and a
 * badge without text is left out. A function rather than a second constructor, so the Java callers'
 * `new DeliveryTagsData(tags, null)` keeps one meaning.
 */
fun DeliveryTagsData(deliveryTags: ImmutableList<Any?>?, tagInfo: DeliveryTagInfo?): DeliveryTagsData =
    DeliveryTagsData(
        deliveryTags,
        tagInfo?.takeUnless { it.text.isNullOrEmpty() }?.let {
            CustomsInfoListItem(DisplayText(text = it.text, color = it.color), null, null)
        }
    )
