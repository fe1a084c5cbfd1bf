/*
 * Binds the sort header row, whose only behavior is a click listener. Each click logs the header's
 * UTS label and then sends the sortMethodClick event to srpViewModel.
 */
package com.ebay.kr.main.domain.search.filter.viewholders

import android.view.ViewGroup
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.SortTitleBinding
import com.ebay.kr.main.domain.search.filter.data.SortTitleItem
import com.ebay.kr.main.domain.search.result.event.SrpEvent
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel

class SortTitleViewHolder(parent: ViewGroup, val srpViewModel: SrpViewModel) :
    MageViewHolder<SortTitleItem>(parent, R.layout.sort_title) {
    private val binding: SortTitleBinding by lazy {
        SortTitleBinding.bind(itemView)
    }

    override fun bindItem(item: SortTitleItem) {
        with(binding.sortTitle) {
            // The listener is replaced on every bind, so it always uses the label of the item
            // bound most recently.
            setOnClickListener {
                srpViewModel.sendUTSClickPelvaTor(it, item.headerData()?.utsLabel())
                srpViewModel.sendEvent(SrpEvent.sortMethodClick())
            }
        }
    }
}
