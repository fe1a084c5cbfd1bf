package com.ebay.kr.vip.presentation.option.data

// 옵션 수량 결과
enum class QuantityChanged {
    /**
     * Outcome of a quantity change; each non-SUCCESS value names the limit that blocked it.
     */
    SUCCESS,
    QUANTITY_LIMIT,
    EXTRA_FREE_PRICE_QUANTITY_LIMIT,
}
