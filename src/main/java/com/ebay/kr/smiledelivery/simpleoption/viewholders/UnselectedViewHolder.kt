/*
 * Shows the title text of an unselected-state row. The binding is created lazily from the recycled
 * item view on first use.
 */
package com.ebay.kr.smiledelivery.simpleoption.viewholders

import viewdata.UnselectedViewData
import android.view.ViewGroup
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.UnselectedBinding
import com.ebay.kr.mage.arch.list.MageViewHolder

class UnselectedViewHolder(parent: ViewGroup) : MageViewHolder<UnselectedViewData>(parent, R.layout.unselected) {

    private val binding: UnselectedBinding by lazy { UnselectedBinding.bind(itemView) }

    override fun bindItem(item: UnselectedViewData) {
        with(binding) {
            txtUnselect.text = item.title
        }
    }
}
