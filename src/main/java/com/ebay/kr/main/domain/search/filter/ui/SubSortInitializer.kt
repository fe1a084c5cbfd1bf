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
