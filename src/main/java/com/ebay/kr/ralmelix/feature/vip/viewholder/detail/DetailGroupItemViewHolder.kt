package com.ebay.kr.ralmelix.feature.vip.viewholder.detail

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import app.diff2.DiffableItem
import app.diff2.GroupedViewHolder
import app.image.loadImage
import app.navigation.UrlExecutorFactory
import com.ebay.kr.ralmelix.R
import com.ebay.kr.vip.presentation.detail.ui.DetailViewModel
import minishop.MiniShopItem

/**
 * One card of the item page's mini-shop grid (DetailSectionViewHolder submits MiniShopItems,
 * ItemMatcher kind 8): the item's picture and name; a tap opens its landing page.
 */
class DetailGroupItemViewHolder(
    group: ViewGroup,
    val lifecycleOwner: LifecycleOwner,
    val viewModel: DetailViewModel,
) : GroupedViewHolder(group, R.layout.vip_detail_group_item) {
    private val image: ImageView = itemView.findViewById<View>(R.id.vip_detail_group_item_image) as ImageView
    private val text: TextView = itemView.findViewById<View>(R.id.vip_detail_group_item_text) as TextView

    override fun bindData(item: DiffableItem) {
        val miniShopItem = item as MiniShopItem
        val imageData = miniShopItem.data.images.imageData
        image.loadImage(imageData.imageUrl)
        image.contentDescription = imageData.altText
        text.text = imageData.altText
        itemView.setOnClickListener { view ->
            val url = miniShopItem.landingUrl
            // An item without a landing page opens nothing.
            if (!url.isNullOrEmpty()) {
                UrlExecutorFactory.instance.resolveExecutorFromString(view.context, url, false, true).execute(view.context)
            }
        }
    }
}
