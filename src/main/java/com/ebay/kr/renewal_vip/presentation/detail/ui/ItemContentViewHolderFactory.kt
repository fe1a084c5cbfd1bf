package com.ebay.kr.renewal_vip.presentation.detail.ui

import android.view.ViewGroup
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.renewal_vip.presentation.detail.ui.viewholders.itemholders.ItemContentViewHolder

class ItemContentViewHolderFactory : Function1<ViewGroup, MageViewHolder<ListItem<*>>> {

    /**
     * Creates an ItemContentViewHolder under parent, widened to MageViewHolder<ListItem<*>> to
     * match the Function1 signature.
     */
    override fun invoke(parent: ViewGroup): MageViewHolder<ListItem<*>> = ItemContentViewHolder(parent) as MageViewHolder<ListItem<*>>
}
