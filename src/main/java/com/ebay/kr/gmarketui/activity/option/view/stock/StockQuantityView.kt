package com.ebay.kr.gmarketui.activity.option.view.stock

/**
 * The quantity stepper of an option stock: StockQuantityEditText with its minus and plus
 * buttons. Its listener hears each step and each change of the entered quantity.
 */
class StockQuantityView {

    interface StockQuantityChangeListener {
        /** The quantity after an edit, clamped to the allowed range; only when it changed. */
        fun onQuantityChanged(quantity: Int)

        /** The minus button stepped the quantity down by one buy unit. */
        fun onDecremented()

        /** The plus button stepped the quantity up by one buy unit. */
        fun onIncremented()
    }
}
