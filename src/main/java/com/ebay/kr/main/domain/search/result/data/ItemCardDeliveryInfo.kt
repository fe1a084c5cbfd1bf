package com.ebay.kr.main.domain.search.result.data

/**
 * What an item card hands on when it opens the item's page (SearchBaseTrackingViewHolder.openVip):
 * the page's link and, when the card knows it, the item's number.
 */
interface ItemCardDeliveryInfo {
    /** The item page's link the card opens. */
    val vipLink: String?

    /** The item's number; null when the card does not carry it. */
    val deliveryItemNo: String?
        get() = null
}
