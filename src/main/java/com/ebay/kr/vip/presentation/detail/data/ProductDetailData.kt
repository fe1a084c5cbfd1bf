package com.ebay.kr.vip.presentation.detail.data

import model.Product

/** The parts of an item's product detail. */
class ProductDetailData {
    /**
     * The delivery information that the info icon's popover shows: its title and description
     * (the delivery guide layers are such information).
     */
    interface DeliveryInfo : Product {
        val title: String
        val description: String
    }
}
