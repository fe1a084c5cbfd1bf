package review

import com.ebay.kr.gmarket.benchmarkable.common.itemcard.cardInfo.reviews.ReviewData

/** True when an item card's review row has a title, a review count or a rating to show. */
fun ReviewData?.hasContent(): Boolean =
    this != null && (!title.isNullOrEmpty() || !reviewCount.isNullOrEmpty() || !ratingText.isNullOrEmpty())
