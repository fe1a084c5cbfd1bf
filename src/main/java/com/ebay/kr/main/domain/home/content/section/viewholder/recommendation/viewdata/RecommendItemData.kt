package com.ebay.kr.main.domain.home.content.section.viewholder.recommendation.viewdata

import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.CardInfoData
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import price.DisplayTextList

/**
 * One product card of the home recommendation grid: its shop and certification marks, badge and
 * info texts, the price and result-price texts, the texts the price area draws (displayTextList)
 * and the card info under it, with the click parameters the recommender reports back.
 */
data class RecommendItemData(
    val id: String? = null,
    val shopSrc: String? = null,
    val certificationType: String? = null,
    val labStoreInfo: String? = null,
    val badgeInfo: String? = null,
    val infoText: String? = null,
    val priceText: DisplayText? = null,
    val resultPriceText: DisplayText? = null,
    val matchType: String? = null,
    val params: String? = null,
    val uxClkActionId: String? = null,
    val trackingId: String? = null,
    val displayTextList: DisplayTextList? = null,
    val cardInfoData: CardInfoData? = null,
    val aTracking: ATrackingData? = null,
)
