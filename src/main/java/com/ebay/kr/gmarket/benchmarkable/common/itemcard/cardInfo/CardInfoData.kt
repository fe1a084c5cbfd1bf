package com.ebay.kr.gmarket.benchmarkable.common.itemcard.cardInfo

import com.ebay.kr.gmarket.benchmarkable.common.itemcard.cardInfo.deliveryTag.DeliveryTagsData
import com.ebay.kr.gmarket.benchmarkable.common.itemcard.cardInfo.infoLabels.InfoLabelsData
import com.ebay.kr.gmarket.benchmarkable.common.itemcard.cardInfo.reviews.ReviewData

/**
 * What an item card's info block ([CardInfoView]) shows: its delivery tags, info labels and review
 * row, each hidden when absent or empty. Implementers supply the parts they have.
 */
interface CardInfoData {
    val deliveryTagsData: DeliveryTagsData?
        get() = null

    val infoLabelsData: InfoLabelsData?
        get() = null

    val reviewData: ReviewData?
        get() = null

    /** A hidden block is not shown at all. */
    val isHidden: Boolean
        get() = false

    /**
     * Read out for the whole block: the delivery tags', info labels' and review row's own
     * descriptions in that order, the empty ones left out, joined with ", ".
     */
    val contentDescription: String
        get() = listOfNotNull(
            deliveryTagsData?.contentDescription,
            infoLabelsData?.contentDescription,
            reviewData?.contentDescription
        ).filter { it.isNotBlank() }.joinToString(", ")
}
