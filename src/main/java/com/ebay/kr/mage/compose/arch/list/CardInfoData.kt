package com.ebay.kr.mage.compose.arch.list

import androidx.compose.runtime.Composable

/**
 * What a Compose list row supplies: the receiver its events go to (none unless the row has one)
 * and the composable that draws the bound item.
 */
interface CardInfoData<Item> {
    val receiver: Any?
        get() = null

    @Composable
    fun ItemComposable(item: Item)
}
