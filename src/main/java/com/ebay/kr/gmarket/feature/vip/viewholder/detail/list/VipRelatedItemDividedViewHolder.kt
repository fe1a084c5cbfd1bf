/*
 * Binds a data-bound card for a related item in the divided layout. It fills the binding's data,
 * three thumbnail URLs, the top-left tag and cart visibility. It then sets click listeners that
 * pass the view and item to optional callbacks, and finally binds tracking and delivery tags. The
 * cart button is visible only when an onCartClick callback was given, and the same flag goes to
 * bindTracking.
 */
package com.ebay.kr.gmarket.feature.vip.viewholder.detail.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.gmarket.feature.common.itemcard.cardInfo.deliveryTag.DeliveryTagUtils
import com.ebay.kr.gmarket.feature.databinding.VipRelatedItemDividedBinding
import com.ebay.kr.ralmelix.feature.tracking.TrackingViewHolder
import com.ebay.kr.gmarket.feature.vip.data.detail.DividedRelatedItem
import com.ebay.kr.gmarket.feature.vip.data.detail.VipItemInfo
import com.ebay.kr.mage.common.extension.visibleIf
import deliverytag.DeliveryTagList
import color.ColorParser
import intent.IntentSender

class VipRelatedItemDividedViewHolder(
    parent: ViewGroup,
    lifecycleOwner: LifecycleOwner,
    intentSender: IntentSender? = null,
    private val onItemClick: ((View, DividedRelatedItem) -> Unit)? = null,
    private val onCartClick: ((View, DividedRelatedItem) -> Unit)? = null
) : TrackingViewHolder<DividedRelatedItem, VipRelatedItemDividedBinding>(
		VipRelatedItemDividedBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    ),
    lifecycleOwner,
    intentSender
) {
    override fun bindItem(item: DividedRelatedItem) = withBinding {
        it.data = item.data
        it.isCartVisible = onCartClick != null
        val list = item.data.thumbnail.mainImage?.imageUrls
        // Always three slots; missing images fall back to the first one
        it.thumbnails = ArrayList<String?>(3).apply {
            // Example: URLs [a, b] give [a, b, a], and a null or empty list gives [null, null,
            // null].
            repeat(3) { idx ->
                add(
                    list?.getOrNull(idx)
                        ?: list?.getOrNull(0)
                )
            }
        }
        it.thumbnail = item.data.thumbnail
        // leftTopTag is cleared, then set only when a caption exists, so a recycled holder never keeps
        // the previous item's tag.
        it.leftTopTag = null
        item.data.thumbnail.leftTopTag?.caption?.let { caption ->
            it.leftTopTag = ColorParser.ColorResolver.parse(caption)
        }

        // Listeners are replaced on every bind so they capture the current item. With no callback,
        // a tap does nothing.
        it.cartButton.setOnClickListener { view -> onCartClick?.invoke(view, item) }
        it.root.setOnClickListener { view -> onItemClick?.invoke(view, item) }

        item.bindTracking(it.root, it.cartButton, onCartClick != null)
        bindDeliveryTags(item)
    }

    /**
     * Builds the tag list from the item's delivery tag params. Visibility follows whether that
     * list is non-empty, and setDeliveryTags runs inside the visibleIf block.
     */
    private fun bindDeliveryTags(item: VipItemInfo) {
        val deliveryTags = DeliveryTagList.from(item.data.deliveryTagParams)
        binding.deliveryTagsView.run {
            visibleIf(!DeliveryTagUtils.isEmpty(deliveryTags)) {
                this.setDeliveryTags(deliveryTags)
            }
        }
    }
}
