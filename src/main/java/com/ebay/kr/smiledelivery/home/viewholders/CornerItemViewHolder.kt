package com.ebay.kr.smiledelivery.home.viewholders

import android.view.View
import android.view.ViewGroup
import com.ebay.kr.smiledelivery.home.data.CornerItemData
import com.ebay.kr.smiledelivery.home.viewmodels.WelmeTecCornerHomeViewModel

/** A goods row: the item's image, name and price, a tap opening its page; its cart button puts the item into the cart. */
class CornerItemViewHolder(parent: ViewGroup, viewModel: WelmeTecCornerHomeViewModel) :
    CornerRowViewHolder<CornerItemData>(parent, viewModel) {

    override fun bind(item: CornerItemData) {
        val card = item.item
        showImage(card?.imageUrl, card?.itemName)
        showText(title, card?.itemName)
        showText(subTitle, card?.sellPrice)
        openOnClick(card?.landingUrl)
        cartButton.visibility = if (card == null) View.GONE else View.VISIBLE
        cartButton.setOnClickListener { card?.let { viewModel.clickCart(it) } }
    }
}
