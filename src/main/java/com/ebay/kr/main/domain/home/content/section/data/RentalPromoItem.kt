package com.ebay.kr.main.domain.home.content.section.data

import com.ebay.kr.mage.arch.list.ListItem

/**
 * One rental promotion card of a deal section, as RentalPromoChildViewHolder shows it: the card's
 * image, price and title ([rentalPromoData]).
 */
data class RentalPromoItem(
    val rentalPromoData: RentalPromoData,
) : ListItem<RentalPromoItem> {

    data class RentalPromoData(
        val imageUrl: String? = null,
        val price: String? = null,
        val title: String? = null,
    )
}
