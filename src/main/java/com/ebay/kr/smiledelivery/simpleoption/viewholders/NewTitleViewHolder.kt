/*
 * Binds a section title's text into the title layout. The view binding is created lazily from the
 * item view.
 */
package com.ebay.kr.smiledelivery.simpleoption.viewholders

import viewdata.TitleViewData
import android.view.ViewGroup
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.TitleBinding
import com.ebay.kr.mage.arch.list.MageViewHolder

class NewTitleViewHolder(parent: ViewGroup) : MageViewHolder<TitleViewData>(parent, R.layout.title) {

    private val binding: TitleBinding by lazy { TitleBinding.bind(itemView) }

    override fun bindItem(item: TitleViewData) {
        with(binding) {
            txtTitle.text = item.title
        }
    }
}
