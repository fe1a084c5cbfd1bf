package com.ebay.kr.main.domain.search.filter.ui

import android.graphics.Paint
import app.search.holder2.BannerViewHolder
import app.search.holder2.ItemHolder
import app.search.holder2.SearchListHolder
import app.diff2.GroupedAdapter
import app.diff2.ItemRegistry
import app.diff2.CallbackPair
import com.ebay.kr.ralmelix.R

/**
 * kind 0 pairs matchers 16 to 18 with SubSortViewFactory codes 0 to 2. Any other kind returns a
 * new Paint on every call.
 */
class SubSortInitializer(val fragment: SubSortFragment, val kind: Int) :
    () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val registry = ItemRegistry()
                // each item class is followed by the registration of its matcher and view holder factory
                ItemHolder::class
                registry.addEntry(CallbackPair(FilterTypeMatcher(16), SubSortViewFactory(fragment, 0)))
                BannerViewHolder::class
                registry.addEntry(CallbackPair(FilterTypeMatcher(17), SubSortViewFactory(fragment, 1)))
                SearchListHolder::class
                registry.addEntry(CallbackPair(FilterTypeMatcher(18), SubSortViewFactory(fragment, 2)))
                return GroupedAdapter(registry)
            }
            else -> {
                return Paint().apply {
                    // requireContext throws while the fragment is detached. The color resolves
                    // against the context's configuration at the moment of the call.
                    color = fragment.requireContext().getColor(R.color.tab_bg_color_darkmode)
                }
            }
        }
    }
}

/**
 * The sub-sort sheet's rows for the header of this result, built as SubSortFragmentObserver builds
 * them for UPDATE_SUB_SORT_DATA: the header's select row, the optional "all" entry, then one group
 * row per sort column (display type 2 for at most one column, 1 otherwise). Empty when the result
 * holds no header row.
 */
val app.listing.SrpResult?.subSectionsCache: List<app.diff2.DiffableItem>?
    get() {
        val header = this?.regions?.asSequence()
            ?.flatMap { it.modules.orEmpty().asSequence() }
            ?.flatMap { it?.rows.orEmpty().asSequence() }
            ?.mapNotNull { it.viewModel as? app.listing.CommonHeaderViewModelData }
            ?.firstOrNull()
            ?: return null
        return subSortRows(header)
    }

/** The rows the sub-sort sheet shows for [header] (see [subSectionsCache]). */
fun subSortRows(header: app.listing.CommonHeaderViewModelData): List<app.diff2.DiffableItem> {
    val rows = ArrayList<app.diff2.DiffableItem>()
    rows.add(filter.FilterSelectItem(header))
    header.subSortList?.all?.let { rows.add(filter.SearchItem(it, header.selectedSubSort)) }
    val columns = header.subSortList?.sortColumns.orEmpty()
    val displayType = if (columns.size >= 2) 1 else 2
    columns.forEach { rows.add(filter.FilterGroupItem(displayType, header.selectedSubSort, it)) }
    return rows
}

/** The rows of a filter state (its [app.filter.FilterItems.items]) as the list adapter takes them. */
val app.filter.FilterItems?.subSections: List<app.diff2.DiffableItem>?
    get() = this?.items?.filterIsInstance<app.diff2.DiffableItem>()
