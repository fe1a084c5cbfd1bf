package com.ebay.kr.common

import android.view.View
import android.widget.ImageView
import com.ebay.kr.common.extension.displayImage
import com.ebay.kr.main.domain.home.content.section.data.ItemCard

/** Shows an item card's image, with its alt text, and the dimming cover over a sold-out item. */
object ItemImageBinder {
    @JvmStatic
    fun bind(imageView: ImageView, card: ItemCard, cover: View?) {
        imageView.displayImage(card.imageUrl)
        imageView.contentDescription = card.imageAltText
        cover?.visibility = if (card.isSoldOut) View.VISIBLE else View.GONE
    }
}
