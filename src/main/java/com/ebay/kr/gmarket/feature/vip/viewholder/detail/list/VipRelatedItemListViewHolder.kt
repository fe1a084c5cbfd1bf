/*
 * Binds one related-item entry to a list row. It hands the item's data to the binding and wires
 * row taps and cart-button taps to the optional callbacks. It also registers the row and cart
 * views for tracking, and shows delivery tags only when the parsed list is not empty. Whether a
 * cart callback was supplied sets both the binding's cart flag and the tracking flag, so the two
 * always agree.
 */
package com.ebay.kr.gmarket.feature.vip.viewholder.detail.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.gmarket.feature.common.itemcard.cardInfo.deliveryTag.DeliveryTagUtils
import com.ebay.kr.gmarket.feature.databinding.VipRelatedItemListBinding
import com.ebay.kr.ralmelix.feature.tracking.TrackingViewHolder
import com.ebay.kr.gmarket.feature.vip.data.detail.VipItemInfo
import com.ebay.kr.ralmelix.feature.vip.composable.VipRelatedItem
import com.ebay.kr.mage.common.extension.visibleIf
import deliverytag.DeliveryTagList
import color.ColorParser
import intent.IntentSender

class VipRelatedItemListViewHolder(
    parent: ViewGroup,
    lifecycleOwner: LifecycleOwner,
    intentSender: IntentSender? = null,
    private val itemClickListener: ((view: View, item: VipRelatedItem) -> Unit)? = null,
    private val cartClickListener: ((view: View, item: VipRelatedItem) -> Unit)? = null
) : TrackingViewHolder<VipRelatedItem, VipRelatedItemListBinding>(
    VipRelatedItemListBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    ), lifecycleOwner, intentSender
) {
    override fun bindItem(item: VipRelatedItem) {
        withBinding {
            setData(item.data)

            // The cart flag comes only from the callback being non-null, so a holder built without
            // a cart listener binds with cart clicks off.
            setHasCartClick(cartClickListener != null)
            item.data.thumbnail.leftTopTag?.caption?.let {
                // The caption text, not a separate color field, is what ColorParser turns into the
                // tag color; with no left-top tag or caption this step is skipped.
                setTagColor(ColorParser.resolve(it))
            }

            cartButton.setOnClickListener {
                cartClickListener?.invoke(it, item)
            }
            root.setOnClickListener {
                itemClickListener?.invoke(it, item)
            }
            // The same non-null check as the cart flag is passed here, so the cart button is
            // tracked only when it is clickable.
            item.setTrackingViews(root, cartButton, cartClickListener != null)
            bindDeliveryTags(item)
        }
    }

    private fun bindDeliveryTags(item: VipItemInfo) {
        val deliveryTagList = DeliveryTagList.fromServerFormat(item.data.deliveryTags)
        // The tag view is shown only when the parsed list is not empty, and the block that sets
        // the tags runs in that visible case.
        binding.deliveryTagsView.visibleIf(!DeliveryTagUtils.isEmpty(deliveryTagList)) {
            setDeliveryTags(deliveryTagList)
        }
    }
}
