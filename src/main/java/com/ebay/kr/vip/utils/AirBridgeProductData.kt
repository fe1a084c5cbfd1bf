package com.ebay.kr.vip.utils

import Tf.b_2

/**
 * 에어브리지 상품 데이터
 * @property totalValue 총 가격
 * @property details 에어브리지 상품 정보
 * @property transactionId 거래 ID
 */
data class AirBridgeProductData(
    @b_2("totalValue") val totalValue: Float? = null,
    @b_2("details") val details: List<AirBridgeDataDetail>? = null,
    @b_2("transactionId") val transactionId: Long? = null,
)
