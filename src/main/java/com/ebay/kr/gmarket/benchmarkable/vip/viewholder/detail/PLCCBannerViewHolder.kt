/*
 * Binds a PLCC banner item into a data-binding layout and makes the whole banner clickable. A
 * click dispatches an action created from the item's URL, then sends the item's tracking data from
 * the clicked view.
 */
package com.ebay.kr.gmarket.benchmarkable.vip.viewholder.detail

import action.ActionDispatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ebay.kr.gmarket.benchmarkable.AppResources
import com.ebay.kr.gmarket.benchmarkable.databinding.PlccBannerBinding
import com.ebay.kr.gmarket.benchmarkable.vip.data.detail.PlccBannerItem
import com.ebay.kr.gmarketui.common.viewholder.ModuleItemViewBindingHolder
import com.ebay.kr.montelena.util.sendTracking

class PLCCBannerViewHolder(parent: ViewGroup) :
    ModuleItemViewBindingHolder<PlccBannerItem, PlccBannerBinding>(
        DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            AppResources.LayoutIds.plcc_banner,
            parent,
            false
        )
    ) {

    override fun PlccBannerBinding.bindItemOnBinding(item: PlccBannerItem) {
        // The layout expressions read this variable, so the banner's displayed fields come from
        // the layout and not from code here.
        binding.item = item
        // The listener is replaced on each bind, so a recycled holder opens the URL of the item it
        // currently shows.
        layoutPlccBanner.setOnClickListener { view ->
            onItemClick(item, view)
        }

    }

    private fun onItemClick(item: PlccBannerItem, view: View) {
        ActionDispatcher.dispatch {
            create(
                context,
                item.url
            ).execute(context)
        }
        view.sendTracking(item.tracking.toUts())
    }
}
