/*
 * Binds a NavigationEntryItem to a simple navigation row. A tap sends a click event and then hands
 * the title item to the view model's onClickUxElement with true.
 */
package com.ebay.kr.main.domain.search.result.viewholders

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.SimpleNavigationPageItemBinding
import com.ebay.kr.main.domain.search.result.data.NavigationEntryItem
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import com.ebay.kr.mage.arch.list.MageViewHolder

class SimpleNavigationPageItemViewHolder(parent: ViewGroup, val viewModel: SrpViewModel) :
    MageViewHolder<NavigationEntryItem>(parent, R.layout.simple_navigation_page_item) {
    private val binding by lazy {
        DataBindingUtil.bind<SimpleNavigationPageItemBinding>(itemView)
    }


    override fun bindItem(item: NavigationEntryItem) {
        binding?.item = item
        itemView.setOnClickListener {
            // A null or empty landing URL makes the tap do nothing, so neither call runs.
            if (!item.titleItem?.landingUrl.isNullOrEmpty()) {
                viewModel.sendUTSClickPelvaTor(it, item.titleItem)
                viewModel.onClickUxElement(item.titleItem, true)
            }
        }
    }
}
