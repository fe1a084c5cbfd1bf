package com.ebay.kr.vip.presentation.detail.ui.compose

import com.ebay.kr.mage.ui.widget.compose.lazy.LazyKeyProvider

/**
 * One column of item cards in a lazy list, keyed by its index.
 */
data class ItemColumnKeyItem(
    val index: Int,
    val cards: List<Any>,
) : LazyKeyProvider {
    /**
     * The key depends only on index, so it stays fixed when the cards change.
     */
    override fun getKey(): Any = index
}
