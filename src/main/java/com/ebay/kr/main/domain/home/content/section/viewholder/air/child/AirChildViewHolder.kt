/*
 * Binds one recent search keyword page and opens its link when clicked. The layout gets the
 * keyword data and this holder, so it can route clicks to onItemClick.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.air.child

import action.ActionRegistry
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.AirChildBinding
import com.ebay.kr.gmarketui.common.viewholder.BindingViewHolder
import com.ebay.kr.main.domain.home.content.section.data.AirLatestSearchItem

internal class AirChildViewHolder(parent: ViewGroup) :
    BindingViewHolder<AirLatestSearchItem, AirChildBinding>(parent, R.layout.air_child) {

    override val binding: AirChildBinding? by lazy { DataBindingUtil.bind<AirChildBinding>(itemView) }

    override fun bindItem(item: AirLatestSearchItem) {
        binding?.run {
            this.setData(item.getData())
            this.setViewHolder(this@AirChildViewHolder)
        }
    }

    /**
     * Does nothing when the keyword has no link URL. Otherwise it launches the action built from
     * the URL, then sends the item's tracking info.
     */
    override fun onItemClick(view: View) {
        item.getData().getLinkUrl()?.let {
            ActionRegistry
                .create(context, it)
                .launch(context)
            this.sendTracking(view, item.getData().getTrackingInfo())
        }
    }
}
