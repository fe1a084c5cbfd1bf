package app.home.model2

import com.ebay.kr.main.domain.home.content.section.data.ItemCardType

/** A card of the home feed's item modules, which the module lays out by its [cardType]. */
interface CardItemViewData {
    val cardType: ItemCardType
}
