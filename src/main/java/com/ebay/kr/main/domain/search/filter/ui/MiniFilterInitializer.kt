/*
 * Builds one of three things for MiniFilterFragment, picked by the kind given at construction.
 * Kind 0 gives a GroupedAdapter over six matcher and view holder factory pairs. Kind 1 gives the
 * filter type as an Int. Any other kind gives an ItemCardOptionBinding inflated from
 * search_mini_filter_fragment with no parent, so its root still has to be attached. Callers cast
 * the Any? result to match the kind they asked for.
 */
package com.ebay.kr.main.domain.search.filter.ui

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.ui.binding.ItemCardOptionBinding
import app.search.view.ExposureViewHolder
import app.search.view.MiniFilterViewHolder
import app.search.view.MiniFilterViewHolder2
import app.search.view.SearchFilterViewHolder
import app.search.view.FooterViewHolder
import app.search.view.ContentViewHolder
import app.diff2.GroupedAdapter
import app.diff2.ItemRegistry
import app.diff2.CallbackPair
import app.arch.event.EventObserver
import com.ebay.kr.ralmelix.R
import com.ebay.kr.ralmelix.feature.vip.composable.SwitchingFunction2
import com.ebay.kr.main.domain.search.result.data.MiniFilterType

class MiniFilterInitializer(val fragment: MiniFilterFragment, val kind: Int) :
    () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Each factory shares the fragment and differs only in its integer argument. Six
                // entries are added before the registry reaches the adapter.
                val registry = ItemRegistry()
                // each item class is followed by the registration of its matcher and view holder factory
                ExposureViewHolder::class
                registry.addEntry(CallbackPair(FilterTypeMatcher(8), MiniFilterViewHolderFactory(fragment, 2)))
                MiniFilterViewHolder2::class
                registry.addEntry(CallbackPair(FilterTypeMatcher(9), MiniFilterViewHolderFactory(fragment, 3)))
                MiniFilterViewHolder::class
                registry.addEntry(CallbackPair(FilterTypeMatcher(10), MiniFilterViewHolderFactory(fragment, 4)))
                SearchFilterViewHolder::class
                registry.addEntry(CallbackPair(FilterTypeMatcher(11), MiniFilterViewHolderFactory(fragment, 5)))
                FooterViewHolder::class
                registry.addEntry(CallbackPair(FilterTypeMatcher(12), MiniFilterViewHolderFactory(fragment, 0)))
                ContentViewHolder::class
                registry.addEntry(CallbackPair(FilterTypeMatcher(7), MiniFilterViewHolderFactory(fragment, 1)))
                val adapter = GroupedAdapter(registry)
                // The fragment is passed as the observation owner, and the SwitchingFunction2
                // callback is built from the fragment and this adapter.
                adapter.loadingStatusMapped.observe(
                    fragment,
                    EventObserver(fragment, SwitchingFunction2(fragment, 27, adapter))
                )
                return adapter
            }
            1 -> {
                // Linear is the fallback only when the fragment has no arguments bundle. If a
                // bundle exists but lacks "filter_type", Bundle.getInt returns 0.
                return fragment.arguments?.getInt("filter_type") ?: MiniFilterType.Linear.code
            }
            else -> return DataBindingUtil.inflate<ItemCardOptionBinding>(
                LayoutInflater.from(fragment.context),
                R.layout.search_mini_filter_fragment,
                null,
                false
            )
        }
    }
}
