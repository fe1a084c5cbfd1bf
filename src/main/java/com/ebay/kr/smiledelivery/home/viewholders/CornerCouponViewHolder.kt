package com.ebay.kr.smiledelivery.home.viewholders

import android.view.View
import android.view.ViewGroup
import com.ebay.kr.smiledelivery.home.data.CornerCouponData
import com.ebay.kr.smiledelivery.home.viewmodels.WelmeTecCornerHomeViewModel

/** A coupon row: its title and image; a tap opens the coupon's page in a bottom sheet. */
class CornerCouponViewHolder(parent: ViewGroup, viewModel: WelmeTecCornerHomeViewModel) :
    CornerRowViewHolder<CornerCouponData>(parent, viewModel) {

    override fun bind(item: CornerCouponData) {
        showText(title, item.title)
        showImage(item.imageUrl, item.title)
        val url = item.landingUrl
        itemView.setOnClickListener(if (url.isNullOrEmpty()) null else View.OnClickListener { viewModel.showWebUrl(url) })
    }
}
