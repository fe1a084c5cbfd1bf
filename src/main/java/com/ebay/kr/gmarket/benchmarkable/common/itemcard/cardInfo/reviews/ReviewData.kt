package com.ebay.kr.gmarket.benchmarkable.common.itemcard.cardInfo.reviews

/**
 * What an item card's review row ([InfoReviewView]) shows: a title and a review count beside the
 * star icon, a rating text after a divider, and the description read out by screen readers, laid
 * out in [style].
 */
data class ReviewData(
    val title: String? = null,
    val reviewCount: String? = null,
    val ratingText: String? = null,
    val contentDescription: String? = null,
    val style: Style = Style(),
) {
    /** Sizes in dp: the icon's width, the texts' size and the space after the title. */
    data class Style(
        val iconSize: Float = 12f,
        val textSize: Float = 12f,
        val spacing: Float = 2f,
    )
}
