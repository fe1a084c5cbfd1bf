package deliverytag

import app.display.image.ImageDisplayText
import com.ebay.kr.mage.ui.common.DisplayText
import kotlinx.collections.immutable.toImmutableList

/**
 * Turns the plain delivery tag texts a card's data carries (e.g. "무료배송", "내일 도착") into the
 * tag row's data ([VipDeliveryTags]) that the card info's DeliveryTagsView draws: one text-only
 * tag per string, in the same order. A null list gives a row without tags.
 */
object DeliveryTagMapper {
    fun createTagEntityFromStrings(tags: List<String>?): VipDeliveryTags =
        VipDeliveryTags(
            tags?.map<String, Any?> { text -> ImageDisplayText(text = DisplayText(text = text)) }
                ?.toImmutableList()
        )
}
