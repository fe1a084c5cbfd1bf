package com.ebay.kr.renewal_vip.presentation.detail.ui.viewholders

import android.view.View
import android.view.ViewGroup
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.renewal_vip.presentation.detail.data.FooterListItem

/**
 * The list's last row ([FooterListItem]): an empty space of 80dp, so the last rows can scroll clear
 * of the buttons that float over the list's bottom.
 */
class FooterViewHolder(parent: ViewGroup) : MageViewHolder<FooterListItem>(
    View(parent.context).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            (80 * parent.resources.displayMetrics.density).toInt(),
        )
    },
) {
    override fun bindItem(item: FooterListItem) = Unit
}
