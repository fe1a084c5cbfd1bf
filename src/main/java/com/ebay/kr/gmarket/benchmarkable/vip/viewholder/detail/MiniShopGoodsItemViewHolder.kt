/*
 * Binds one mini shop tab item into its card by setting the bold title, data, images and delivery
 * tags, and wires a card click that sends click tracking, dispatches the item's action, then sends
 * UTS tracking data when it is present.
 */
package com.ebay.kr.gmarket.benchmarkable.vip.viewholder.detail

import action.ActionDispatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.gmarket.benchmarkable.common.itemcard.cardInfo.deliveryTag.DeliveryTagHelper
import com.ebay.kr.gmarket.benchmarkable.databinding.MiniShopGoodsItemBinding
import com.ebay.kr.ralmelix.benchmarkable.tracking.TrackingViewHolder
import com.ebay.kr.gmarket.benchmarkable.vip.data.MiniShopItem
import com.ebay.kr.mage.common.extension.setBold
import com.ebay.kr.mage.common.extension.showIf
import com.ebay.kr.montelena.util.sendTracking
import delivery.DeliveryTags
import intent.IntentSender

/**
 * By default the binding is inflated against parent without being attached to it.
 */
open class MiniShopGoodsItemViewHolder(
    parent: ViewGroup,
    binding: MiniShopGoodsItemBinding = MiniShopGoodsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
    lifecycleOwner: LifecycleOwner,
    intentSender: IntentSender? = null,
) : TrackingViewHolder<MiniShopItem.Tab.TabItem, MiniShopGoodsItemBinding>(
    binding,
    lifecycleOwner,
    intentSender
) {
    override fun bindItem(item: MiniShopItem.Tab.TabItem) = itemBindingScope {
        titleView.setBold(true)

        setData(item)
        // Only the first main image URL is used; getOrNull(0) gives null rather than throwing when
        // the list is empty.
        setMainImageUrl(item.thumbnail.mainImage?.urls?.getOrNull(0))
        setAdultImageUrl(item.thumbnail.adultImage?.url)

        root.setOnClickListener {
            sendClickTracking(this@MiniShopGoodsItemViewHolder.getContext(), item.aTracking?.click)
            // The dispatcher hands over a builder that creates a target from item.action and
            // starts it with the holder's context.
            ActionDispatcher.dispatch { builder ->
                builder.create(
                    this@MiniShopGoodsItemViewHolder.getContext(),
                    item.action,
                ).start(this@MiniShopGoodsItemViewHolder.getContext())
            }
            // UTS tracking runs after the action is dispatched, and only when tracking data
            // exists.
            item.tracking?.utsTrackingData?.run {
                sendTracking(root, this)
            }
        }
        // Delivery tags are recomputed on every bind, so a reused holder shows the tags of its
        // current item.
        item.setDeliveryInfo()
    }

    // Shows the delivery tags view only when the item has delivery tags
    private fun MiniShopItem.Tab.TabItem.setDeliveryInfo() {
        val tags = DeliveryTags.create(deliveryInfo)
        binding.deliveryTagsView.showIf(!DeliveryTagHelper.isEmpty(tags)) {
            setDeliveryTags(tags)
        }
    }
}
