/*
 * Shows the sort tooltip through data binding and requests a delayed accessibility event on each
 * bind, so the tooltip is announced whenever it is bound.
 */
package com.ebay.kr.main.domain.search.filter.viewholders

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.SortToolTipBinding
import com.ebay.kr.main.domain.search.filter.data.SortToolTipItem
import com.ebay.kr.main.domain.search.filter.viewmodel.FilterViewModel
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.common.extension.sendAccessibilityEventDelay

class SortToolTipViewHolder(parent: ViewGroup, val filterViewModel: FilterViewModel) :
    MageViewHolder<SortToolTipItem>(parent, R.layout.sort_tool_tip) {
    private val binding: SortToolTipBinding? by lazy {
        DataBindingUtil.bind(itemView)
    }

    override fun bindItem(item: SortToolTipItem) {
        // When the binding is null the data is not set, but the accessibility event is still sent.
        binding?.setData(item)
        itemView.sendAccessibilityEventDelay()
    }
}
