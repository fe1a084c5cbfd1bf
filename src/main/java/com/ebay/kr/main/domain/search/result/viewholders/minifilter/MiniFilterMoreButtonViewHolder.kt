/*
 * Binds the "more" entry by handing this holder to the layout as a binding variable. onClick is
 * public and takes the tapped view. It reports the click through sendUTSClickPelvaTor and then
 * passes the entry's searchResultItem to onButtonClick.
 */
package com.ebay.kr.main.domain.search.result.viewholders.minifilter

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.MiniFilterMoreButtonBinding
import com.ebay.kr.main.domain.search.result.data.MiniFilterMoreEntry
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel

class MiniFilterMoreButtonViewHolder(
    parent: ViewGroup,
    private val viewModel: SrpViewModel,
    private val interactionHandler: MiniFilterInteractionHandler = viewModel
) : MageViewHolder<MiniFilterMoreEntry>(parent, R.layout.mini_filter_more_button) {
    private val binding: MiniFilterMoreButtonBinding? by lazy { DataBindingUtil.bind(itemView) }

    override fun bindItem(item: MiniFilterMoreEntry) {
        binding?.setViewHolder(this)
    }

    fun onClick(v: View) {
        // The holder's current item is read at click time; when its data is null, both calls
        // receive a null searchResultItem.
        viewModel.sendUTSClickPelvaTor(v, item.data?.searchResultItem)
        interactionHandler.onButtonClick(item.data?.searchResultItem)
    }
}
