/*
 * Action carrying one item card that the image search view model turns into a cart request.
 */
package com.ebay.kr.main.domain.search.search.viewmodel

import com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData
import plugin.ComponentAction

data class AddToCartIntent(
    val data: ItemCardGeneralViewModelData,
) : ComponentAction {
    override fun toString(): String = "Cart(data=$data)"
}
