/*
 * Waits 100 ms, then writes the index that should take focus next into shared state.
 */
package com.ebay.kr.main.domain.search.search.composable.recentkeyword

import androidx.compose.runtime.MutableIntState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.delay

internal suspend fun updateNextFocusIndexAfterDelay(
    index: Int,
    keyList: ImmutableList<Any?>,
    nextFocusIndex: MutableIntState
) {
    delay(100)
    // The index is capped at size minus two: index 5 with a 4-item list gives 2, while index 1
    // stays 1.
    nextFocusIndex.intValue = minOf(index, keyList.size - 2)
}
