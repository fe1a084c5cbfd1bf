/*
 * Function object that passes its stored GroupingItem to the cart callback and always returns
 * true.
 */
package com.ebay.kr.main.domain.search.result.viewholders.groupingItem

internal class ItemCardForGroupingItemLambda2_1_1(
    private val onClickCart: (GroupingItem) -> Unit,
    private val item: GroupingItem,
) : () -> Boolean {
    override fun invoke(): Boolean {
        onClickCart.invoke(item)
        return true
    }
}
