/*
 * Binds one live-broadcast item into its item layout and routes taps to its link. bindItem fills
 * the binding, renders the title and shows delivery tags only when there are some; onItemClick
 * opens the link and then sends click tracking.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.deal.child

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.ItemOnairLiveBinding
import com.ebay.kr.gmarketui.common.viewholder.TabAdapter
import com.ebay.kr.mage.common.extension.visibleIf
import com.ebay.kr.mage.ui.common.toCharSequence
import com.ebay.kr.main.domain.home.content.section.data.OnAirLiveItemData
import deliverytag.DeliveryTagMapper
import router.LinkRouter

/**
 * 실시간 방송 아이템 ViewHolder.
 * ItemOnairLiveBinding 사용 (item_onair_live.xml).
 */
class OnAirLiveItemViewHolder(
    parent: ViewGroup
) : TabAdapter<OnAirLiveItemData, ItemOnairLiveBinding>(parent, R.layout.item_onair_live) {

    /**
     * Bound lazily on first access; when it is null, bindItem's let skips all binding work.
     */
    override val binding: ItemOnairLiveBinding? by lazy { DataBindingUtil.bind(itemView) }

    override fun onItemClick(view: View) {
        // With no link URL this returns before routing, so no click tracking is sent either.
        val adultLinkUrl = item.liveItem.linkUrl ?: return
        LinkRouter.create(context, adultLinkUrl).start(context)
        val trackingInfo = item.liveItem.tracking
        sendClickTracking(view, trackingInfo)
    }

    override fun bindItem(item: OnAirLiveItemData) {
        binding?.let {
            it.data = item.liveItem
            it.setViewHolder(this)
            it.tvTitle.text = item.liveItem.title.toCharSequence(context)

            // Both a null and an empty tag list give false here, so the tag view is hidden in
            // either case.
            val isExistExposureBadges = item.liveItem.deliveryTags?.isEmpty() == false
            it.deliveryTagsView.visibleIf(isExistExposureBadges) { view ->
                val displayBadges = DeliveryTagMapper.toDeliveryTags(item.liveItem.deliveryTags)
                view.setDeliveryTags(displayBadges)
            }
        }

    }
}
