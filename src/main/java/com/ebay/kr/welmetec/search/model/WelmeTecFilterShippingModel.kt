/*
 * Free-shipping filter row whose constructor sets isSelected; item identity uses the ListItem
 * default, and content sameness compares only shipType, so a change in isSelected alone goes
 * unnoticed there.
 */
package com.ebay.kr.welmetec.search.model

import com.ebay.kr.mage.arch.list.ListItem

data class WelmeTecFilterShippingModel(
    val shipType: ShipType = ShipType.SHIP_TYPE_FREE,
    override var isSelected: Boolean
) : WelmeTecFilterChildModel(), ListItem<WelmeTecFilterShippingModel> {
    override fun isItemsSame(target: WelmeTecFilterShippingModel): Boolean {
        return super.isItemsSame(target)
    }

    override fun isContentsSame(target: WelmeTecFilterShippingModel): Boolean = target.shipType == shipType
}
