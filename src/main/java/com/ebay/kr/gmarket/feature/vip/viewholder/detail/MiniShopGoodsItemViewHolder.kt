/*
 * Binds one mini-shop goods entry to a list row: it strikes through the original price, sets the
 * item data, picks the first main image and the adult image URL, and shows delivery tags only when
 * there are any. bindItem attaches the click handler. On a tap, onItemClick sends click tracking,
 * opens the item's link and then sends UTS tracking if the item has it.
 */
package com.ebay.kr.gmarket.feature.vip.viewholder.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.gmarket.feature.common.itemcard.cardInfo.deliveryTag.isEmptyDeliveryTags
import com.ebay.kr.gmarket.feature.databinding.MiniShopGoodsItemBinding
import com.ebay.kr.ralmelix.feature.tracking.TrackingViewHolder
import com.ebay.kr.gmarket.feature.vip.data.MiniShopData.Goods.MiniShopGoodsItem
import com.ebay.kr.mage.common.extension.bindWhenVisible
import com.ebay.kr.mage.common.extension.setStrikeThrough
import com.ebay.kr.mage.core.tracker.dsl.track
import deliverytag.DeliveryTagList
import intent.IntentSender
import navigation.launch
import navigation.open

open class MiniShopGoodsItemViewHolder(
    parent: ViewGroup,
    binding: MiniShopGoodsItemBinding = MiniShopGoodsItemBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    ),
    lifecycleOwner: LifecycleOwner,
    intentSender: IntentSender? = null,
) : TrackingViewHolder<MiniShopGoodsItem, MiniShopGoodsItemBinding>(binding, lifecycleOwner, intentSender) {

    /**
     * The three steps run in order: the aTracking click, then the link, then UTS tracking, which
     * is skipped when item.tracking or its utsTracking is null.
     */
    private fun onItemClick(item: MiniShopGoodsItem, view: View) {
        trackClick(context, item.aTracking?.click)
        launch {
            open(context, item.linkUrl).start(context)
        }
        item.tracking?.utsTracking?.let {
            track {
                click(view,  it)
            }
        }
    }

    override fun bindItem(item: MiniShopGoodsItem) {
        withBinding {
            originalPrice.setStrikeThrough(true)
            data = item
            // getOrNull gives null instead of throwing when the image list is empty.
            imageUrl = item.thumbnail.mainImage?.imageUrls?.getOrNull(0)
            adultImageUrl = item.thumbnail.adultImage?.url
            // The listener is replaced on every bind, so a recycled row always opens the item
            // bound last.
            root.setOnClickListener {
                onItemClick(item, it)
            }

            bindDeliveryTags(item)
        }
    }

    private fun MiniShopGoodsItemBinding.bindDeliveryTags(item: MiniShopGoodsItem) {
        val tags = DeliveryTagList.from(item.deliveryTags)
        // The tag view is bound only when the converted list is not empty.
        deliveryTags.bindWhenVisible(!isEmptyDeliveryTags(tags)) {
            it.run {
                setDeliveryTags(tags)
            }
        }
    }
}
