package com.ebay.kr.renewal_vip.presentation.detail.ui

import android.view.ViewGroup
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.renewal_vip.presentation.detail.ui.viewholders.DetailSectionViewHolder

class DetailSectionViewHolderFactory : Function1<ViewGroup, MageViewHolder<ListItem<*>>> {

    /**
     * Creates a DetailSectionViewHolder under parent, widened to MageViewHolder<ListItem<*>> to
     * match the Function1 signature.
     */
    override fun invoke(parent: ViewGroup): MageViewHolder<ListItem<*>> = DetailSectionViewHolder(parent) as MageViewHolder<ListItem<*>>
}
