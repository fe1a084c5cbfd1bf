package com.ebay.kr.smiledelivery.home.viewholders

import android.view.ViewGroup
import com.ebay.kr.smiledelivery.home.data.CornerBrandData
import com.ebay.kr.smiledelivery.home.viewmodels.WelmeTecCornerHomeViewModel

/** The brand row: its title and the brands' logos; a tap on a logo opens the brand's page. */
class CornerBrandViewHolder(parent: ViewGroup, viewModel: WelmeTecCornerHomeViewModel) :
    CornerRowViewHolder<CornerBrandData>(parent, viewModel) {

    override fun bind(item: CornerBrandData) {
        showText(title, item.title)
        item.brands.orEmpty().forEach { brand ->
            addImageChild(brand.imageUrl, brand.name) { viewModel.showLandingUrl(brand.landingUrl) }
        }
    }
}
