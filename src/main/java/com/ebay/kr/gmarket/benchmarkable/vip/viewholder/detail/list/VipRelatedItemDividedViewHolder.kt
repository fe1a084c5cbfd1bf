/*
 * Binds a divided related-item card through data binding and wires its item and cart clicks to the
 * optional callbacks. It sets the item data, the cart visibility, three image URLs, the thumbnail,
 * an optional tag colour and the delivery tags. The cart is shown only when onCartClick was
 * supplied, and the same flag decides whether the accessibility actions include the cart.
 */
package com.ebay.kr.gmarket.benchmarkable.vip.viewholder.detail.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.gmarket.benchmarkable.common.itemcard.cardInfo.deliveryTag.DeliveryTagHelper
import com.ebay.kr.gmarket.benchmarkable.databinding.RelatedItemDividedBinding
import com.ebay.kr.ralmelix.benchmarkable.tracking.TrackingViewHolder
import com.ebay.kr.gmarket.benchmarkable.vip.data.detail.DividedRelatedItemData
import com.ebay.kr.gmarket.benchmarkable.vip.data.detail.VipRelatedItemViewData
import com.ebay.kr.mage.common.extension.applyIf
import delivery.DeliveryTags
import color.ColorHelper
import intent.IntentSender

class VipRelatedItemDividedViewHolder(
    parent: ViewGroup,
    lifecycleOwner: LifecycleOwner,
    intentSender: IntentSender? = null,
    private val onItemClick: ((View, DividedRelatedItemData) -> Unit)? = null,
    private val onCartClick: ((View, DividedRelatedItemData) -> Unit)? = null,
) : TrackingViewHolder<DividedRelatedItemData, RelatedItemDividedBinding>(
    binding = RelatedItemDividedBinding.inflate(LayoutInflater.from(parent.context), parent, false),
    lifecycleOwner = lifecycleOwner,
    intentSender = intentSender
) {
    /**
     * Builds DeliveryTags from the item's delivery info and sets them on deliveryTagsView only
     * when DeliveryTagHelper reports them non-empty.
     */
    internal fun setDeliveryInfo(item: VipRelatedItemViewData) {
        val deliveryTags = DeliveryTags.from(item.data.deliveryInfo)
        binding.deliveryTagsView.applyIf(!DeliveryTagHelper.isEmpty(deliveryTags)) {
            this.setDeliveryTags(deliveryTags)
        }
    }

    override fun bindItem(item: DividedRelatedItemData) {
        withBinding {
            setData(item.data)
            setShowCart(onCartClick != null)
            // Fills exactly three slots, and each falls back to the first URL when its own index
            // is missing: URLs [a, b] give [a, b, a], and no main image or an empty list gives
            // three nulls.
            setImageUrls(List(3) { index -> item.data.thumbnail.mainImage?.imageUrls?.getOrNull(index) ?: item.data.thumbnail.mainImage?.imageUrls?.getOrNull(0) })
            setThumbnail(item.data.thumbnail)
            item.data.thumbnail.leftTopTag?.color?.let { color ->
                setTagColor(ColorHelper.parseColor(color))
            }
            // A null callback makes its tap a no-op; each tap passes the tapped view and the bound
            // item.
            cartButton.setOnClickListener { onCartClick?.invoke(it, item) }
            root.setOnClickListener { onItemClick?.invoke(it, item) }
            item.addAccessibilityActions(root, cartButton, onCartClick != null)
            setDeliveryInfo(item)
        }
    }
}
