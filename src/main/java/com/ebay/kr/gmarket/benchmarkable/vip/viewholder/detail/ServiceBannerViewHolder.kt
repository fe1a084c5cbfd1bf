/*
 * Binds a service banner. It sets the layout's image variable, applies an optional background
 * color parsed from the item's color string, and makes a click area that sends tracking and then
 * dispatches an action built from the item's URL.
 */
package com.ebay.kr.gmarket.benchmarkable.vip.viewholder.detail

import action.ActionDispatcher
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import bindingholder.BindingHolder
import color.ColorHelper
import com.ebay.kr.gmarket.benchmarkable.AppResources
import com.ebay.kr.gmarket.benchmarkable.databinding.ServiceBannerBinding
import com.ebay.kr.gmarket.benchmarkable.vip.data.detail.ServiceBannerItem
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.montelena.util.sendTracking

class ServiceBannerViewHolder(parent: ViewGroup) :
    MageViewHolder<ServiceBannerItem>(parent, AppResources.LayoutIds.service_banner),
    BindingHolder<ServiceBannerBinding> {

    override var binding: ServiceBannerBinding? = DataBindingUtil.bind(itemView)

    override fun bindItem(item: ServiceBannerItem) {
        bind {
            image = item.image
            item.backgroundColor?.let { backgroundColor ->
                clBannerBackground.setBackgroundColor(ColorHelper.parseColor(backgroundColor))
            }
            // The listener is replaced on each bind, so it always tracks and opens the current
            // item. Tracking is sent before the action is dispatched.
            viewBannerClick.setOnClickListener { view ->
                view.sendTracking(item.tracking?.toUts())
                ActionDispatcher.dispatch {
                    create(
                        context,
                        item.url
                    ).execute(context)
                }
            }
        }
    }
}
