/*
 * Shows one sponsor link row in a search results list. Binding puts the SponsorLinkItem into the
 * layout, and a tap on the row first sends a click log for the item's link, then posts a click
 * event with that same link through the view model.
 */
package com.ebay.kr.main.domain.search.result.viewholders

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.AdSponsorLinkItemBinding
import com.ebay.kr.main.domain.search.result.data.SponsorLinkItem
import com.ebay.kr.main.domain.search.result.event.SrpEvent
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import com.ebay.kr.mage.arch.list.MageViewHolder

class AdSponsorLinkItemViewHolder(
    parent: ViewGroup,
    val viewModel: SrpViewModel
): MageViewHolder<SponsorLinkItem>(parent, R.layout.ad_sponsor_link_item) {

    /**
     * Bound lazily on first use, so the binding may be null and data is set with a safe call.
     */
    private val binding by lazy { DataBindingUtil.bind<AdSponsorLinkItemBinding>(itemView) }

    override fun bindItem(item: SponsorLinkItem) {
        binding?.data = item

        itemView.setOnClickListener {
            viewModel.sendUTSClickPelvaTor(it, item.linkData?.link)
            viewModel.postEvent(SrpEvent.clickUxElement(item.linkData?.link))
        }
    }
}
