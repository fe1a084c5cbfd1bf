package com.ebay.kr.lorriza.corner.fragment

import android.view.ViewGroup
import com.ebay.kr.lorriza.corner.viewholder.BestViewHolder
import com.ebay.kr.lorriza.corner.viewholder.ErrorViewHolder
import com.ebay.kr.lorriza.corner.viewholder.EventViewHolder

/**
 * The lorriza home's holder factories that need the fragment, picked by kind (the second half of
 * a registry entry, given the parent group): 0 the event section, 1 the best section, both over
 * the fragment's view model and view lifecycle; 2 the failed-fetch row, whose retry fetches the
 * home again.
 */
class DealTextItemCompact(private val fragment: LorriZaHomeFragment, val kind: Int) : (Any?) -> Any? {

    override fun invoke(parent: Any?): Any? {
        val group = parent as ViewGroup
        return when (kind) {
            0 -> EventViewHolder(group, fragment.viewModel, fragment.viewLifecycleOwner)
            1 -> BestViewHolder(group, fragment.viewModel, fragment.viewLifecycleOwner)
            else -> ErrorViewHolder(group) { fragment.viewModel.fetchData(Unit, false) }
        }
    }
}
