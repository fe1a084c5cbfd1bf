/*
 * Shows or hides a divider in the mini-filter list from srpViewModel.isFilterDividerHidden. The
 * flag is read only at bind time, so a change takes effect only when the row is bound again.
 */
package com.ebay.kr.main.domain.search.filter.viewholders.minifilter

import android.view.View
import android.view.ViewGroup
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.MiniFilterDividerBinding
import com.ebay.kr.main.domain.search.result.data.MiniFilterDividerItem
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel

class MiniFilterDividerViewHolder(parentView: ViewGroup, val srpViewModel: SrpViewModel) : MageViewHolder<MiniFilterDividerItem>(parentView, R.layout.mini_filter_divider) {

    private val binding: MiniFilterDividerBinding by lazy { MiniFilterDividerBinding.bind(itemView) }

    override fun bindItem(item: MiniFilterDividerItem) {
        binding.divider.visibility = if (srpViewModel.isFilterDividerHidden) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }
}
