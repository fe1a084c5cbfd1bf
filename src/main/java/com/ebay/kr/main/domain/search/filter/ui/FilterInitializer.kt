/*
 * Builds one of two objects for FilterFragment, picked by the kind given at construction. Kind 0
 * gives an ExpectedViewTypeAdapter backed by an ItemRegistry of twenty matcher and view holder
 * factory pairs. Any other kind gives a DrawerBinding inflated from srp_drawer_v2. The class is
 * itself a no-argument function returning Any?, so callers invoke it and cast the result to the
 * type of the kind they chose. The fragment supplies the context for inflation and is passed as
 * the owner when the adapter is observed.
 */
package com.ebay.kr.main.domain.search.filter.ui

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.search.holder.DeliveryViewHolder
import app.search.holder.EmptyViewHolder
import app.search.holder.ButtonViewHolder
import app.search.holder.BrandItemHolder
import app.search.holder.CategoryGridHolder
import app.search.holder.FilterToggleHolder
import app.search.holder.FilterViewHolder
import app.search.holder.LoadingViewHolder
import app.search.holder.PriceRangeViewHolder
import app.search.holder.ProductCardHolder
import app.search.holder.ProductRowHolder
import app.search.holder.ProductViewHolder
import app.search.holder.RecyclerSectionViewHolder
import app.search.holder.SearchInputViewHolder
import app.search.holder.SearchResultViewHolder2
import app.search.holder.SellerItemHolder
import app.search.holder.ShippingInfoViewHolder
import app.search.holder.SwitchViewHolder
import app.search.holder.TextViewHolder
import app.search.holder.ToggleViewHolder
import app.diff2.CallbackPair
import app.diff2.ItemRegistry
import app.arch.event.EventObserver
import app.ui.binding.DrawerBinding
import com.ebay.kr.ralmelix.R
import com.ebay.kr.ralmelix.feature.vip.composable.SwitchingFunction2
import com.ebay.kr.main.domain.home.content.section.viewholder.deal.DealItemDispatcher

/**
 * Each call builds a new adapter or binding and caches nothing, so invoking the same instance
 * twice yields two separate objects.
 */
class FilterInitializer(val fragment: FilterFragment, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        // Only 0 selects the adapter. Every other value, negative ones included, inflates the
        // drawer with no parent and attachToRoot false, so the caller must attach the returned
        // binding's root itself.
        when (kind) {
            0 -> {
                val res = fragment
                // Pairs are added in sequence, and the FilterViewHolderFactory instances all share
                // the same fragment and differ only in their integer argument. Supporting another
                // row type therefore means adding one more addEntry here.
                val registry = ItemRegistry()
                // each item class is followed by the registration of its matcher and view holder factory
                LoadingViewHolder::class
                registry.addEntry(CallbackPair(DealItemDispatcher(21), FilterViewHolderFactory(res, 10)))
                SearchInputViewHolder::class
                registry.addEntry(CallbackPair(FilterTypeMatcher(2), FilterViewHolderFactory(res, 16)))
                RecyclerSectionViewHolder::class
                registry.addEntry(CallbackPair(FilterTypeMatcher(4), FilterViewHolderFactory(res, 17)))
                ProductCardHolder::class
                registry.addEntry(CallbackPair(FilterTypeMatcher(5), FilterViewHolderFactory(res, 18)))
                ShippingInfoViewHolder::class
                registry.addEntry(CallbackPair(FilterTypeMatcher(6), FilterViewHolderFactory(res, 0)))
                ProductRowHolder::class
                registry.addEntry(CallbackPair(DealItemDispatcher(16), FilterViewHolderFactory(res, 1)))
                SellerItemHolder::class
                registry.addEntry(CallbackPair(DealItemDispatcher(17), FilterViewHolderFactory(res, 2)))
                SwitchViewHolder::class
                registry.addEntry(CallbackPair(DealItemDispatcher(18), FilterViewHolderFactory(res, 3)))
                SearchResultViewHolder2::class
                registry.addEntry(CallbackPair(DealItemDispatcher(19), FilterViewHolderFactory(res, 4)))
                FilterToggleHolder::class
                registry.addEntry(CallbackPair(DealItemDispatcher(20), FilterViewHolderFactory(res, 5)))
                BrandItemHolder::class
                registry.addEntry(CallbackPair(DealItemDispatcher(22), FilterViewHolderFactory(res, 6)))
                CategoryGridHolder::class
                registry.addEntry(CallbackPair(DealItemDispatcher(23), FilterViewHolderFactory(res, 7)))
                ToggleViewHolder::class
                registry.addEntry(CallbackPair(DealItemDispatcher(24), FilterViewHolderFactory(res, 8)))
                FilterViewHolder::class
                registry.addEntry(CallbackPair(DealItemDispatcher(25), FilterViewHolderFactory(res, 9)))
                PriceRangeViewHolder::class
                registry.addEntry(CallbackPair(DealItemDispatcher(26), FilterViewHolderFactory(res, 11)))
                DeliveryViewHolder::class
                registry.addEntry(CallbackPair(DealItemDispatcher(27), FilterViewHolderFactory(res, 12)))
                ProductViewHolder::class
                registry.addEntry(CallbackPair(DealItemDispatcher(28), FilterViewHolderFactory(res, 13)))
                TextViewHolder::class
                registry.addEntry(CallbackPair(DealItemDispatcher(29), FilterViewHolderFactory(res, 14)))
                ButtonViewHolder::class
                registry.addEntry(CallbackPair(FilterTypeMatcher(0), FilterViewHolderFactory(res, 15)))
                EmptyViewHolder::class
                registry.addEntry(CallbackPair(FilterTypeMatcher(1), FilterTypeMatcher(3)))
                // The registry goes to the adapter only after every entry above has been added.
                val adapter = ExpectedViewTypeAdapter(registry)
                // The fragment is passed as the observation owner. The callback is a
                // SwitchingFunction2 built from the same fragment and this adapter, wrapped in an
                // EventObserver.
                adapter.loadingStatusMapped.observe(
                    res,
                    EventObserver(res, SwitchingFunction2(res, 26, adapter))
                )
                // The adapter leaves as Any?, so the caller must cast it back to
                // ExpectedViewTypeAdapter to use it.
                return adapter
            }
            else -> return DataBindingUtil.inflate<DrawerBinding>(
                LayoutInflater.from(fragment.context),
                R.layout.srp_drawer_v2,
                null, false
            )
        }
    }
}
