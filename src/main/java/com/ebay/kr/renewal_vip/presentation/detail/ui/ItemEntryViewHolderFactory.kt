package com.ebay.kr.renewal_vip.presentation.detail.ui

import android.view.ViewGroup
import com.ebay.kr.mage.arch.list.BaseViewHolder
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.renewal_vip.presentation.detail.ui.viewholders.itemholders.ItemEntryViewHolder

class ItemEntryViewHolderFactory : Function1<ViewGroup, BaseViewHolder<ListItem<*>>> {
    /**
     * Creates an ItemEntryViewHolder under parent, widened to BaseViewHolder<ListItem<*>> to match
     * the Function1 signature.
     */
    override fun invoke(parent: ViewGroup): BaseViewHolder<ListItem<*>> = ItemEntryViewHolder(parent) as BaseViewHolder<ListItem<*>>
}
