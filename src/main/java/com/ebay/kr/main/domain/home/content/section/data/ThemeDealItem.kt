package com.ebay.kr.main.domain.home.content.section.data

import tracking.ItemTrackingData

/**
 * One product of a theme deal row or grid: its item card and the card's tracking, which the row
 * reports when the card is seen or tapped.
 */
data class ThemeDealItem(
    val itemCard: ItemCard,
    val trackingData: ItemTrackingData = ItemTrackingData(),
) {
    /** The card's tracking (the call form the group carousel uses). */
    fun trackingData(): ItemTrackingData = trackingData

    /** The card's tracking under the theme deal grid's name ([ThemeDealClickInfo]). */
    val clickInfo: ThemeDealClickInfo
        get() = trackingData
}
