/*
 * Price range row of the filter, adding min and max price strings to the child model; a stored "0"
 * reads back as empty.
 */
package com.ebay.kr.welmetec.search.model

import com.ebay.kr.mage.arch.list.ListItem

class WelmeTecFilterPriceRangeModel : WelmeTecFilterChildModel(), ListItem<WelmeTecFilterPriceRangeModel> {
    var maxPrice: String = ""
        get() = if (field.equals("0")) "" else field //가격 입력값이 0으로 들어오면 화면에 공백으로 표시
    var minPrice: String = ""
        get() = if (field.equals("0")) "" else field //가격 입력값이 0으로 들어오면 화면에 공백으로 표시

    override fun isContentsSame(model: WelmeTecFilterPriceRangeModel): Boolean {
        return super.isContentsSame(model)
    }

    fun setPriceRange(maxPrice: String, minPrice: String) {
        this.maxPrice = maxPrice
        this.minPrice = minPrice
    }

    /**
     * Compares through the getters, so a stored "0" matches an empty string.
     */
    override fun isItemsSame(target: WelmeTecFilterPriceRangeModel) = target.maxPrice == this.maxPrice && target.minPrice == this.minPrice
}
