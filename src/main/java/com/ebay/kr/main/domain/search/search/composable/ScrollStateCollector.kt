/*
 * Receives one row's scroll-in-progress flag, and when that row stops at offset zero, scrolls
 * every other row back to zero.
 */
package com.ebay.kr.main.domain.search.search.composable

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.scrollBy
import kotlinx.coroutines.flow.FlowCollector

class ScrollStateCollector(
    val scrollState: ScrollState,
    val scrollStateList:List<ScrollState>,
    val index:Int
) : FlowCollector<Boolean> {


    override suspend fun emit(value: Boolean) {
        onScrollStateChanged(value)
    }

    // 기준 행이 처음 위치에서 멈춰 있으면 다른 행들도 처음 위치로 되돌림
    suspend fun onScrollStateChanged(isInitializing: Boolean) {
        // isInitializing carries isScrollInProgress, so true means the row is still moving.
        if(isInitializing) {
            return
        }
        if(scrollState.value != 0) {
            return
        }

        scrollStateList.forEachIndexed { i, comparedState ->
            if(i != index && comparedState.value != 0){
                // Scrolling by the negated offset, for example -120 from 120, lands the row at 0.
                comparedState.scrollBy(-comparedState.value.toFloat())
            }
        }
    }
}
