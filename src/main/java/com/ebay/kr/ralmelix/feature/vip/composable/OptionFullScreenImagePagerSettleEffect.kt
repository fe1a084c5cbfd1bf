package com.ebay.kr.ralmelix.feature.vip.composable

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.collections.immutable.ImmutableList

internal class OptionFullScreenImagePagerSettleEffect(
    private val pagerState: PagerState,
    private val settledText: MutableState<String>,
    private val items: ImmutableList<Any?>,
    private val settledIndex: MutableIntState,
) {
    /**
     * Runs only when the pager is not scrolling, and then updates settledText and settledIndex
     * together from the same index.
     */
    suspend operator fun invoke() {
        if (!pagerState.isScrollInProgress) {
            // When getOrNull finds no item, or the item has no text, settledText becomes empty
            // instead of throwing.
            val settled = items.getOrNull(pagerState.settledPage) as OptionFullScreenPagerItem?
            settledText.value = settled?.text.orEmpty()
            settledIndex.intValue = pagerState.settledPage
        }
    }
}
