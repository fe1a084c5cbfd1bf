package com.ebay.kr.lorriza.corner.data

/**
 * A CornerItem that holds its area as data.
 */
abstract class BaseCornerItem(open val data: LorriZaGroupItem) : CornerItem() {
    override fun getGroupItem(): LorriZaGroupItem = data
}
