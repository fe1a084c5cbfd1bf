/*
 * A base for option values identified by the groupId and childId pair. Contents are compared only
 * by value, so equal ids with new text rebind the row.
 */
package com.ebay.kr.vip.presentation.option.viewmodels

import optionvalue.OptionValue

abstract class OptionValueItem(
    override val groupId: Int,
    override val childId: Int,
    override val value: String
) : OptionValue {
    override fun isItemsSame(o: Any): Boolean = (groupId == (o as OptionValue).groupId
            && childId == o.childId)

    override fun isContentsSame(o: Any): Boolean {
        return value == (o as OptionValue).value
    }
}
