package com.ebay.kr.smiledelivery.home.viewholders

import android.view.ViewGroup
import com.ebay.kr.smiledelivery.home.data.CornerHeaderData
import com.ebay.kr.smiledelivery.home.viewmodels.WelmeTecCornerHomeViewModel

/** The corner home's top row: its title image; a tap opens its page. */
class CornerHeaderViewHolder(parent: ViewGroup, viewModel: WelmeTecCornerHomeViewModel) :
    CornerRowViewHolder<CornerHeaderData>(parent, viewModel) {

    override fun bind(item: CornerHeaderData) {
        showImage(item.imageUrl)
        openOnClick(item.landingUrl)
    }
}
