package com.ebay.kr.vip.presentation.detail.data

import com.ebay.kr.vip.data.ANNATrackingObject

/** A detail section's popup on the item page: its title and its landing entries. */
data class DetailPopupData(
    val title: String? = null,
    val entries: List<Entry>? = null,
) {
    /** One landing entry: the text shown, the URL it opens and its click tracking. */
    data class Entry(
        val text: String? = null,
        val url: String? = null,
        val tracking: ANNATrackingObject? = null,
    )
}
