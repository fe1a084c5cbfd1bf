/*
 * Binds one related-item card: its data, an optional top-left tag colour, a cart button, the click
 * handlers, accessibility actions and a row of delivery tags. Both click callbacks are optional.
 * When onCartClick is null, showCart is false and the accessibility actions are told that there is
 * no cart action. bindItem runs for every bound item and sets every listener again, so a reused
 * holder keeps none of the previous item's handlers.
 */
package com.ebay.kr.gmarket.benchmarkable.vip.viewholder.detail.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LifecycleOwner

import com.ebay.kr.gmarket.benchmarkable.common.itemcard.cardInfo.deliveryTag.DeliveryTagHelper
import com.ebay.kr.gmarket.benchmarkable.databinding.VipRelatedItemBinding
import com.ebay.kr.ralmelix.benchmarkable.tracking.TrackingViewHolder
import com.ebay.kr.ralmelix.benchmarkable.vip.composable.VipRelatedItem
import com.ebay.kr.gmarket.benchmarkable.vip.data.detail.VipRelatedItemViewData
import com.ebay.kr.mage.common.extension.bindVisible

import delivery.DeliveryTags
import color.ColorHelper
import intent.IntentSender

@StabilityInferred(parameters = 1)
class VipRelatedItemListViewHolder(
    parent: ViewGroup,
    lifecycleOwner: LifecycleOwner,
    intentSender: IntentSender? = null,
    private val onItemClick: (View.(VipRelatedItem) -> Unit)? = null,
    private val onCartClick: (View.(VipRelatedItem) -> Unit)? = null
) : TrackingViewHolder<VipRelatedItem, VipRelatedItemBinding>(
    VipRelatedItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
    lifecycleOwner,
    intentSender
) {
    private fun setDeliveryInfo(item: VipRelatedItemViewData) {
        val tags = DeliveryTags.create(item.data.deliveryInfo)
        // Tags are built from the item's delivery info, and the tag view is bound as visible only
        // when that set is not empty.
        val display = !DeliveryTagHelper.isEmpty(tags)
        binding.deliveryTags.bindVisible(display) {
            it.setDeliveryTags(tags)
        }
    }

    override fun bindItem(item: VipRelatedItem) {
        withBinding {
            data = item.data
            showCart = onCartClick != null
            // leftTopTagColor is set only when both a tag and its colour are present; otherwise
            // this step is skipped and the binding's current value stays as it is.
            item.data.thumbnail.leftTopTag?.color?.also {
                leftTopTagColor = ColorHelper.parseColor(it)
            }
            // Each listener captures this item, so the callback gets the clicked view plus the
            // bound item; a null callback turns the click into a no-op.
            cartButton.setOnClickListener { view -> onCartClick?.invoke(view, item) }
            root.setOnClickListener { view -> onItemClick?.invoke(view, item) }
            // The cart flag passed here matches showCart, so the accessibility actions offer a
            // cart action only when a cart callback exists.
            item.addAccessibilityActions(root, cartButton, onCartClick != null)
            setDeliveryInfo(item)
        }
    }
}
