package com.ebay.kr.ralmelix.benchmarkable.common.itemcardv2.thumbnail

import com.ebay.kr.gmarket.benchmarkable.common.itemcardv2.ItemScaleType

/**
 * The layout key of a thumbnail: cards of one scale type share it. [size] is the inset in dp of
 * the cart button and the bottom badge from the thumbnail's bottom edge (8dp, the value the
 * thumbnail's layout names; the code shows no other per scale type).
 */
data class CardInfoData(val scaleType: ItemScaleType) {
    val size: Int
        get() = 8
}
