/*
 * Turns each emitted list of visible items into index callbacks. It keeps the previous index set
 * in a shared reference.
 */
package com.ebay.kr.mage.compose.arch.ats

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

// Reports only the indices that were not visible in the previous emission.
internal class VisibleItemsCollector<T>(private val mapToIndex: T.() -> Int, private val visibleIndices: Ref.ObjectRef<Set<Int>>, private val onItemVisible: (Int) -> Unit) : FlowCollector<List<T>> {
  override suspend fun emit(value: List<T>): Unit = collectVisibleItems(value)

  suspend fun collectVisibleItems(list: List<T>) {
    val indices = list.map(mapToIndex).toSet()
    (indices - visibleIndices.element).forEach { onItemVisible(it) }
    // The set is replaced, not added to, so an index that scrolls out and back in is reported
    // again.
    visibleIndices.element = indices
  }
}
