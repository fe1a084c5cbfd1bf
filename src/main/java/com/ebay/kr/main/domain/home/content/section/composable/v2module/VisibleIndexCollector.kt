/*
 * Maps each visible list row to the item indices it holds, starting at row × spanCount and
 * dropping any index at or above itemCount. It then reports the indices that were absent from the
 * previous emission. For example, with spanCount 2 and itemCount 5, visible rows 1 and 2 give {2,
 * 3, 4}. If the previous set was {0, 1, 2, 3}, only 4 fires.
 */
package com.ebay.kr.main.domain.home.content.section.composable.v2module

import androidx.compose.foundation.lazy.LazyListItemInfo
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

// 새로 보이게 된 인덱스마다 이벤트 발생
internal class VisibleIndexCollector(
    private val seenIndices: Ref.ObjectRef<Set<Int>>,
    private val spanCount: Int,
    private val itemCount: Int,
    private val onIndexVisible: (Int) -> Unit
) : FlowCollector<List<LazyListItemInfo>> {
    override suspend fun emit(value: List<LazyListItemInfo>) {
        val visibleIndices = value
            .flatMap { item ->
                val rowStart = item.index * spanCount
                (0 until spanCount)
                    .map { rowStart + it }
                    .filter { it < itemCount }
            }
            .toSet()
        val newIndices = (visibleIndices - seenIndices.element)
        newIndices.forEach { onIndexVisible(it) }
        // The stored set is replaced rather than merged, so an index that scrolls away and returns
        // fires again.
        seenIndices.element = visibleIndices
    }
}
