package com.ebay.kr.lorriza.corner.data

/**
 * The corner's search row (CornerSearchViewHolder): one area of the page whose title the row shows
 * in its search bar; a tap opens the search.
 */
class TextButtonType(data: LorriZaGroupItem) : BaseCornerItem(data) {
    override fun equals(other: Any?): Boolean = other is TextButtonType && other.data == data

    override fun hashCode(): Int = data.hashCode()
}
