/*
 * A single SpanSizeLookup serves several grids, and the type argument chooses which class
 * viewHolder is and how the item at a position is read. Each branch casts viewHolder to one fixed
 * class, so a type paired with the wrong owner throws ClassCastException. Branches map the item's
 * class, or its SpanSizeProvider value, to a span count. When the item is missing or of another
 * kind, they fall back to a default.
 */
package app.home.holder

import app.binding.LorriZaGroupHolder
import app.binding.LorriZaPagedHolder
import app.lorriza.content.EventBannerItem
import app.home.model.LiveBroadcast
import androidx.recyclerview.widget.GridLayoutManager
import app.recyclerview.decor.SpanSizeProvider
import app.search.view.MiniFilterColorItemViewHolderData
import com.ebay.kr.lorriza.corner.data.EventAndBestItem
import com.ebay.kr.syrotro.home.data.LiveBroadcast.Type as LiveBroadcastType
import com.ebay.kr.main.domain.home.content.section.ContentFragment
import com.ebay.kr.main.domain.search.filter.ui.MiniFilterFragment
import com.ebay.kr.main.domain.search.filter.ui.SubSortFragment
import com.ebay.kr.main.domain.search.result.ui.SearchResultFragment
import com.ebay.kr.main.domain.search.result.ui.SearchResultSectionAdapter
import com.ebay.kr.vip.presentation.detail.ui.DetailFragment
import filter.FilterGroupItem
import filter.MiniFilterConditionItem

/**
 * Type values: 0 live section, 1 ContentFragment, 2 MiniFilterFragment, 3 SubSortFragment, 4
 * SearchResultFragment, 5 DetailFragment, 6 LorriZaGroupHolder, and any other value
 * LorriZaPagedHolder.
 */
class SyroTroSpanSizeLookup(val viewHolder: Any, val type: Int) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return when (type) {
            0 -> {
                // A null current list gives null and thus 1 span. A BIG item takes both columns of
                // the two-column grid.
                val data = (viewHolder as SyroTroLiveSectionViewHolder).liveBroadcastAdapter.differ.currentList?.get(position) as? LiveBroadcast
                when (data?.type) {
                    LiveBroadcastType.BIG -> 2
                    else -> 1
                }
            }
            1 -> {
                val contentFragment = (viewHolder as ContentFragment)
                // An item that is not a SpanSizeProvider, or is null, takes 2 spans.
                val adapterItem = contentFragment.pagingViewModel.getItemAt(position) as? SpanSizeProvider
                adapterItem?.getSpanSize() ?: 2
            }
            2 -> {
                val miniFilterFragment = viewHolder as MiniFilterFragment
                val item = miniFilterFragment.adapter.value.getItemAt(position)
                // Condition items take 3 spans and color items 1. Anything else fills the
                // fragment's columnCount.
                when (item) {
                    is MiniFilterConditionItem -> 3
                    is MiniFilterColorItemViewHolderData -> 1
                    else -> miniFilterFragment.columnCount
                }
            }
            3 -> {
                val subSortFragment = (viewHolder as SubSortFragment)
                // A FilterGroupItem spans its own count; a null state or any other item takes 2.
                val filterGroupItem = subSortFragment.filterViewModel.value.state.value?.get(position)
                when (filterGroupItem) {
                    is FilterGroupItem -> filterGroupItem.count
                    else -> 2
                }
            }
            4 -> {
                val adapter = (viewHolder as SearchResultFragment).pagingViewModel
                // The adapter's span size is items per row in a six-span grid, so a span size of 2
                // gives 3 spans each and 3 gives 2. With integer division, 4 gives 1. Non-positive
                // sizes, out-of-range positions and other adapter types take all 6.
                if (adapter is SearchResultSectionAdapter) {
                    if (position >= 0 && position < adapter.itemCount) {
                        val spanSize = adapter.getSpanSize(position)
                        if (spanSize > 0) {
                            6 / spanSize
                        } else {
                            6
                        }
                    } else {
                        6
                    }
                } else {
                    6
                }
            }
            5 -> {
                val detailFragment = (viewHolder as DetailFragment)
                // Non-provider items take the full 6 spans.
                val adapterItem = detailFragment.vipMageAdapter.getItem(position) as? SpanSizeProvider
                adapterItem?.getSpanSize() ?: 6
            }
            6 -> {
                val groupHolder = (viewHolder as LorriZaGroupHolder)
                // EventAndBestItem takes one span; anything else takes 2.
                when (groupHolder.bottomAdapter.differ.currentList?.get(position)) {
                    is EventAndBestItem -> 1
                    else -> 2
                }
            }
            else -> {
                // Every type outside 0–6 is treated as an LorriZaPagedHolder.
                val pagedHolder = (viewHolder as LorriZaPagedHolder)
                // Same as type 6, except EventBannerItem also takes a single span.
                when (pagedHolder.bottomAdapter.differ.currentList?.get(position)) {
                    is EventAndBestItem -> 1
                    is EventBannerItem -> 1
                    else -> 2
                }
            }
        }
    }
}
