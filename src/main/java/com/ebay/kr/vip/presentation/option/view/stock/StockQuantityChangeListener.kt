package com.ebay.kr.vip.presentation.option.view.stock

/**
 * Told by a StockQuantityEditText when its quantity changed (clamped to the allowed range, and
 * only when it differs from the quantity before the edit).
 */
interface StockQuantityChangeListener {
    fun onQuantityChanged(quantity: Int)
}
