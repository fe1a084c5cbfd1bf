package com.ebay.kr.vip.utils

import Tf.b_2

/**
 * 에어브리지 상품 상세 데이터
 * @property orderId 거래 ID
 * @property itemId 상품 아이디
 * @property price 상품 가격
 * @property quantity 수량
 */
data class AirBridgeDataDetail(
    @b_2("orderId") val orderId:Long? = null,
    @b_2("itemId") val itemId: String?,
    @b_2("price") val price: Float? = null,
    @b_2("quantity") val quantity: Int? = null,
)
