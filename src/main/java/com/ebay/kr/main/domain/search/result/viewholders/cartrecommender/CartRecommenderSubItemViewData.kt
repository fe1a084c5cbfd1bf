package com.ebay.kr.main.domain.search.result.viewholders.cartrecommender

import cardinfo.SrpCardInfoContract
import app.device.CommonUtils
import app.listing.AtsLog
import app.listing.ImageItem

/**
 * 카트 추천 하위 상품의 view data
 */
data class CartRecommenderSubItemViewData(
    val itemNo: String?,
    val itemUrl: String?,
    val itemUts: String? = null,
    val itemImageUrl: String?,
    val itemImageAltText: String? = null,
    val bigSmileTagImageUrl: String?,
    val bigSmileTagImageAltText: String?,
    val adBannerText: String?,
    val officialBrandText: String?,
    val itemMainTitle: String?,
    val item: ImageItem?,
    val atsLog: AtsLog?,
    val atsImpressionUrl: String?,
    val atsClickUrl: String?,
    val priceWithCouponInfo: CommonUtils,
    val cardInfo: SrpCardInfoContract
)
