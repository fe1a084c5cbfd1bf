/*
 * Binds a direct-banner row in the search results list to its data-binding layout and sends click
 * tracking through the shared SrpViewModel. Each bind pushes the item into the binding and
 * replaces the row's click listener, so a recycled view always reports the item it currently
 * shows.
 */
package com.ebay.kr.main.domain.search.result.viewholders

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.SrpDirectBannerBinding
import com.ebay.kr.main.domain.search.result.data.DirectBannerViewData
import com.ebay.kr.main.domain.search.result.event.SrpEvent
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import com.ebay.kr.mage.arch.list.MageViewHolder

class SrpDirectBannerViewHolder(
    parent: ViewGroup,
    val viewModel: SrpViewModel,
) : MageViewHolder<DirectBannerViewData>(
    parent,
    R.layout.srp_direct_banner,
) {

    /**
     * Lazy, so the layout is bound on the first bindItem call; if bind returns null, setItem is
     * skipped instead of crashing.
     */
    private val binding = lazy {
        DataBindingUtil.bind<SrpDirectBannerBinding>(itemView)
    }

    companion object {
        private fun sendClickTracking(
            holder: SrpDirectBannerViewHolder,
            item: DirectBannerViewData,
            v: View,
        ) {
            // When clickTrackingData is null, both calls receive null utsData.
            holder.viewModel.sendUTSClickPelvaTor(v, item.clickTrackingData?.utsData)
            holder.viewModel.sendEvent(SrpEvent.clickUxElement(item.clickTrackingData?.utsData))
        }
    }

    override fun bindItem(item: DirectBannerViewData) {
        binding.value?.setItem(item)

        itemView.setOnClickListener { v ->
            sendClickTracking(this, item, v)
        }
    }
}
