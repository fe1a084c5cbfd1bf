package app.adapter

import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import app.internals.LibraryStatics
import kotlin.jvm.internal.Ref

/**
 * What runs when one item of a lazy grid line has been premeasured ahead of time: the callback
 * that LazyGridState's prefetch scope hands to LazyLayoutPrefetchState for each item of the line
 * (DispatchAdapter.buildItems copies that prefetch). It counts the line's premeasured items in
 * [premeasuredCount]; once all of [lineItems] are measured it tells [onItemPrefetched] (when
 * given) the line's index and item sizes. It runs compose foundation's own lambda body.
 */
class LinePremeasureCallback(
    private val onItemPrefetched: Function1<*, *>?,
    private val premeasuredCount: Ref.IntRef,
    private val lineItems: List<*>,
    private val lineIndex: Int,
    private val measureResult: Any
) : (LazyLayoutPrefetchState.PrefetchResultScope) -> Unit {

    /** The main-axis sizes of the line's items measured so far. */
    private val itemSizes = ArrayList<Int>()

    override fun invoke(scope: LazyLayoutPrefetchState.PrefetchResultScope) {
        LibraryStatics.call<Any?>(
            "androidx.compose.foundation.lazy.grid.LazyGridState\$prefetchScope\$1",
            "scheduleLinePrefetch\$lambda\$0\$0\$0\$0",
            itemSizes, premeasuredCount, lineItems, onItemPrefetched, lineIndex, measureResult, scope
        )
    }
}
