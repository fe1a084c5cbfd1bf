/*
 * Binds one brand tile by handing the PBBrandItem to the data-binding layout and reporting taps to
 * the SrpViewModel.
 */
package com.ebay.kr.main.domain.search.result.viewholders

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.PBBrandItemBinding
import com.ebay.kr.main.domain.search.result.data.PBBrandItem
import com.ebay.kr.main.domain.search.result.event.SrpEvent
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import com.ebay.kr.mage.arch.list.MageViewHolder

class PBBrandItemViewHolder(parent: ViewGroup, val viewModel: SrpViewModel) : MageViewHolder<PBBrandItem>(parent, R.layout.p_b_brand_item) {

    val binding: PBBrandItemBinding? by lazy { DataBindingUtil.bind(itemView) }

    override fun bindItem(item: PBBrandItem) {
        binding?.run {
            data = item
            // A tap sends two signals, an SrpEvent and a UTS click log, and both carry the brand's
            // tracking data, which may be null.
            root.setOnClickListener {
                viewModel.sendEvent(SrpEvent.clickUxElement(item.brand?.tracking))
                viewModel.sendUTSClickPelvaTor(it, item.brand?.tracking)
            }
        }
    }
}
