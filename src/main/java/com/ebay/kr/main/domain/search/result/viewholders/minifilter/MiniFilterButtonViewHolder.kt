/*
 * Shows a MiniFilterButtonItem in the mini_filter_button layout. On a tap, it first reports the
 * click through sendUTSClickPelvaTor on the SrpViewModel, then passes the item's searchResultItem
 * to the interaction handler, which defaults to that same view model.
 */
package com.ebay.kr.main.domain.search.result.viewholders.minifilter

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.MiniFilterButtonBinding
import com.ebay.kr.main.domain.search.result.data.MiniFilterButtonItem
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel

class MiniFilterButtonViewHolder(
    parent: ViewGroup,
    private val viewModel: SrpViewModel,
    private val interactionHandler: MiniFilterInteractionHandler = viewModel
) : MageViewHolder<MiniFilterButtonItem>(parent, R.layout.mini_filter_button) {
    /**
     * DataBindingUtil.bind returns null when the layout is not a data binding layout, so bindItem
     * then sets only the click listener.
     */
    private val binding: MiniFilterButtonBinding? by lazy { DataBindingUtil.bind(itemView) }

    private fun handleItemClick(item: MiniFilterButtonItem, v: View) {
        viewModel.sendUTSClickPelvaTor(v, item.searchResultItem)
        interactionHandler.onButtonClick(item.searchResultItem)
    }

    override fun bindItem(item: MiniFilterButtonItem) {
        binding?.data = item
        // The listener is replaced on every bind, so a recycled holder reports the item it shows
        // now and not an earlier one.
        itemView.setOnClickListener { v -> handleItemClick(item, v) }
    }
}
