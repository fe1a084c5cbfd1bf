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
import com.ebay.kr.vip.presentation.detail.data.PriceViewInfoItem
import com.ebay.kr.vip.presentation.detail.ui.DetailViewModel
import viewdata.RewardItemData

/**
 * The reward (points) row of the flash-sale price block (FlashSaleViewHolder submits one
 * RewardItemData, ItemMatcher kind 11): the total's tag picture and texts; a tap opens the
 * landing of the reward's nudge.
 */
class DetailListItemViewHolder(
    group: ViewGroup,
    val lifecycleOwner: LifecycleOwner,
    val viewModel: DetailViewModel,
) : GroupedViewHolder(group, R.layout.vip_detail_list_item) {
    private val image: ImageView = itemView.findViewById<View>(R.id.vip_detail_list_item_image) as ImageView
    private val text: TextView = itemView.findViewById<View>(R.id.vip_detail_list_item_text) as TextView

    override fun bindData(item: DiffableItem) {
        // FlashSaleViewHolder wraps the price area's standard reward.
        val reward = (item as RewardItemData).reward as PriceViewInfoItem.PriceAreaInfoItem.RewardItem
        val totalAmount = reward.totalAmount
        image.loadImage(totalAmount?.tag?.getUrl())
        image.contentDescription = totalAmount?.tag?.getAltText()
        text.text = totalAmount?.basicDisplays?.mapNotNull { it?.text }?.joinToString(" ")
        itemView.setOnClickListener { view ->
            val url = reward.nudges?.firstNotNullOfOrNull { it?.landing?.url }
            // A reward without a landing page opens nothing.
            if (!url.isNullOrEmpty()) {
                UrlExecutorFactory.instance.resolveExecutorFromString(view.context, url, false, true).execute(view.context)
            }
        }
    }
}
