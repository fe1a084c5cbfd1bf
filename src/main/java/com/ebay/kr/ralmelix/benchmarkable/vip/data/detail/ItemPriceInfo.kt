package com.ebay.kr.ralmelix.benchmarkable.vip.data.detail

import com.ebay.kr.mage.ui.common.DisplayText

/** The price block of an item of the item page's ad modules. */
interface ItemPriceInfo {
    /** The label shown above the price: an image ([text] is its address) and the texts beside it. */
    interface PriceLabel {
        val text: String?
        val value: List<DisplayText>?
    }
}
