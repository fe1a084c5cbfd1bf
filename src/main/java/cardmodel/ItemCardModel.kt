package cardmodel

import com.ebay.kr.main.domain.home.content.section.data.ThemeDealItem
import com.ebay.kr.ralmelix.feature.common.itemcardv2.ItemScaleType

/**
 * What a compact product card draws: the image with its alternative text, the name, the price
 * text and the discount rate, at a scale, under the section's title (read out with the card).
 */
data class ItemCardModel(
    val imageUrl: String?,
    val imageAltText: String?,
    val title: String?,
    val priceText: String?,
    val discountRate: Long,
    val scaleType: ItemScaleType,
    val sectionTitle: String? = null,
) {
    companion object {
        /** The card of a theme deal product. */
        fun from(
            item: ThemeDealItem,
            scaleType: ItemScaleType,
            sectionTitle: String? = null,
        ): ItemCardModel {
            val card = item.itemCard
            return ItemCardModel(
                imageUrl = card.imageUrl,
                imageAltText = card.imageAltText ?: card.itemName,
                title = card.itemName,
                priceText = card.itemPrice,
                discountRate = card.discountRate,
                scaleType = scaleType,
                sectionTitle = sectionTitle,
            )
        }
    }
}
