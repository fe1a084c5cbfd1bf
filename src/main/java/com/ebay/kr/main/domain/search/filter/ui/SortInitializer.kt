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
                registry.addEntry(CallbackPair(FilterTypeMatcher(13), BannerView(fragment, 0)))
                ProductBannerHolder::class
                registry.addEntry(CallbackPair(FilterTypeMatcher(14), BannerView(fragment, 1)))
                ProductSectionViewHolder::class
                registry.addEntry(CallbackPair(FilterTypeMatcher(15), BannerView(fragment, 2)))
                return GroupedAdapter(registry)
            }
            else -> return DataBindingUtil.inflate<RecyclerBinding4>(
                LayoutInflater.from(fragment.context),
                R.layout.srp_drawer_v3,
                null,
                false
            )
        }
    }
}
