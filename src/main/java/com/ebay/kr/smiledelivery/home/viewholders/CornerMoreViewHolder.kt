package com.ebay.kr.smiledelivery.home.viewholders

import android.view.ViewGroup
import com.ebay.kr.smiledelivery.home.data.CornerMoreData
import com.ebay.kr.smiledelivery.home.viewmodels.WelmeTecCornerHomeViewModel

/** The row that opens a whole category: its text; a tap opens the category's page. */
class CornerMoreViewHolder(parent: ViewGroup, viewModel: WelmeTecCornerHomeViewModel) :
    CornerRowViewHolder<CornerMoreData>(parent, viewModel) {

    override fun bind(item: CornerMoreData) {
        showText(title, item.title)
        openOnClick(item.landingUrl)
    }
}
