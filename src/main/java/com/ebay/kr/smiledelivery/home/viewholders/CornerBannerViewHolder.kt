package com.ebay.kr.smiledelivery.home.viewholders

import android.view.ViewGroup
import com.ebay.kr.smiledelivery.home.data.CornerBannerData
import com.ebay.kr.smiledelivery.home.viewmodels.WelmeTecCornerHomeViewModel

/** A banner row: the banner image (read out by its text); a tap opens its page. */
class CornerBannerViewHolder(parent: ViewGroup, viewModel: WelmeTecCornerHomeViewModel) :
    CornerRowViewHolder<CornerBannerData>(parent, viewModel) {

    override fun bind(item: CornerBannerData) {
        showImage(item.imageUrl, item.altText)
        openOnClick(item.landingUrl)
    }
}
