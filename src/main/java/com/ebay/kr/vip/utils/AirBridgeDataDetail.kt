package com.ebay.kr.vip.utils

import com.google.gson.annotations.SerializedName

/**
 * 에어브리지 상품 상세 데이터
 * @property orderId 거래 ID
 * @property itemId 상품 아이디
 * @property price 상품 가격
 * @property quantity 수량
 */
data class AirBridgeDataDetail(
    @SerializedName("orderId") val orderId:Long? = null,
    @SerializedName("itemId") val itemId: String?,
    @SerializedName("price") val price: Float? = null,
    @SerializedName("quantity") val quantity: Int? = null,
)
