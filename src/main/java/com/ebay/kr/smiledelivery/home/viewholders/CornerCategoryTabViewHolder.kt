package com.ebay.kr.smiledelivery.home.viewholders

import android.view.ViewGroup
import com.ebay.kr.smiledelivery.home.data.CornerCategoryTabData
import com.ebay.kr.smiledelivery.home.viewmodels.WelmeTecCornerHomeViewModel

/** The category tab row: one tab per category; a tap scrolls the list to that category's block. */
class CornerCategoryTabViewHolder(parent: ViewGroup, viewModel: WelmeTecCornerHomeViewModel) :
    CornerRowViewHolder<CornerCategoryTabData>(parent, viewModel) {

    override fun bind(item: CornerCategoryTabData) {
        item.tabs.orEmpty().forEach { tab ->
            addTextChild(tab.title) { tab.categoryCode?.let { viewModel.showHeader(it) } }
        }
    }
}
