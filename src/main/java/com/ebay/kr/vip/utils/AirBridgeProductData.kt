package com.ebay.kr.vip.utils

import com.google.gson.annotations.SerializedName

/**
 * 에어브리지 상품 데이터
 * @property totalValue 총 가격
 * @property details 에어브리지 상품 정보
 * @property transactionId 거래 ID
 */
data class AirBridgeProductData(
    @SerializedName("totalValue") val totalValue: Float? = null,
    @SerializedName("details") val details: List<AirBridgeDataDetail>? = null,
    @SerializedName("transactionId") val transactionId: Long? = null,
)
