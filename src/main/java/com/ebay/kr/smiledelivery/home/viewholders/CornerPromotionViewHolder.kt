package com.ebay.kr.smiledelivery.home.viewholders

import android.view.ViewGroup
import com.ebay.kr.smiledelivery.home.data.CornerPromotionData
import com.ebay.kr.smiledelivery.home.viewmodels.WelmeTecCornerHomeViewModel

/** A promotion row: its title and image; a tap opens its page. */
class CornerPromotionViewHolder(parent: ViewGroup, viewModel: WelmeTecCornerHomeViewModel) :
    CornerRowViewHolder<CornerPromotionData>(parent, viewModel) {

    override fun bind(item: CornerPromotionData) {
        showText(title, item.title)
        showImage(item.imageUrl, item.title)
        openOnClick(item.landingUrl)
    }
}
