package com.ebay.kr.smiledelivery.home.viewholders

import android.view.View
import android.view.ViewGroup
import com.ebay.kr.smiledelivery.home.data.CornerDealData
import com.ebay.kr.smiledelivery.home.viewmodels.WelmeTecCornerHomeViewModel

/**
 * A deal row: the deal's title and its item's image, name and price, a tap opening its page; the
 * cart button puts the item into the cart.
 */
class CornerDealViewHolder(parent: ViewGroup, viewModel: WelmeTecCornerHomeViewModel) :
    CornerRowViewHolder<CornerDealData>(parent, viewModel) {

    override fun bind(item: CornerDealData) {
        val card = item.item
        showText(title, item.title ?: card?.itemName)
        showImage(card?.imageUrl, card?.itemName)
        showText(subTitle, card?.sellPrice)
        openOnClick(card?.landingUrl)
        cartButton.visibility = if (card == null) View.GONE else View.VISIBLE
        cartButton.setOnClickListener { card?.let { viewModel.clickCart(it) } }
    }
}
