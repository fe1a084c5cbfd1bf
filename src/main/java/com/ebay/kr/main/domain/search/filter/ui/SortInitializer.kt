package com.ebay.kr.main.domain.search.filter.ui

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.ui.binding.RecyclerBinding4
import app.search.holder.SearchResultViewHolder
import app.search.holder.ProductBannerHolder
import app.search.holder.ProductSectionViewHolder
import app.diff2.GroupedAdapter
import app.diff2.ItemRegistry
import app.diff2.CallbackPair
import com.ebay.kr.ralmelix.R

/**
 * kind 0 builds an adapter that pairs matchers 13 to 15 with BannerView codes 0 to 2, each used
 * once. Any other kind inflates srp_drawer_v3 without a parent.
 */
class SortInitializer(val fragment: SortFragment, val kind: Int) :
    () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val registry = ItemRegistry()
                // each item class is followed by the registration of its matcher and view holder factory
                SearchResultViewHolder::class
                registry.addEntry(CallbackPair(FilterTypeMatcher(13), SortFragmentViewFactory(fragment, 0)))
                ProductBannerHolder::class
                registry.addEntry(CallbackPair(FilterTypeMatcher(14), SortFragmentViewFactory(fragment, 1)))
                ProductSectionViewHolder::class
                registry.addEntry(CallbackPair(FilterTypeMatcher(15), SortFragmentViewFactory(fragment, 2)))
                return GroupedAdapter(registry)
            }
            else -> return DataBindingUtil.inflate<RecyclerBinding4>(
                LayoutInflater.from(fragment.context),
                R.layout.search_sort_fragment,
                null,
                false
            )
        }
    }
}

/**
 * The sort sheet's rows for the header of this result, as the filter view model builds them from a
 * header (updateSearchParams): the loading row, then one section per sort type, the last one
 * enabled. Null when the result holds no header row.
 */
val app.listing.SrpResult?.sectionsCache: List<app.diff2.DiffableItem>?
    get() {
        val header = this?.regions?.asSequence()
            ?.flatMap { it.modules.orEmpty().asSequence() }
            ?.flatMap { it?.rows.orEmpty().asSequence() }
            ?.mapNotNull { it.viewModel as? app.listing.CommonHeaderViewModelData }
            ?.firstOrNull()
            ?: return null
        return sortRows(header)
    }

/** The rows the sort sheet shows for [header] (see [sectionsCache]). */
fun sortRows(header: app.listing.CommonHeaderViewModelData): List<app.diff2.DiffableItem> {
    val rows = ArrayList<app.diff2.DiffableItem>()
    rows.add(filter.LoadingItem(header))
    val sorts = header.sortTypeList.orEmpty()
    sorts.forEachIndexed { index, sort ->
        rows.add(filter.FilterSectionItem(sort, header.selectedSort).also { it.enabled = index == sorts.size - 1 })
    }
    return rows
}
