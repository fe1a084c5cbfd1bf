/*
 * Shows one listing item as a card and reports its impressions and clicks to the tracker. Each
 * bind first resets the rental marker, price, delivery and immediate-action views, then sets them
 * according to the item type. Impressions are tracked when the parent attaches to the window, and
 * again on each lifecycle resume while the holder is attached. A lifecycle observer is added only
 * between attach and detach, and only if a lifecycleOwner was given. A click sends the tracking
 * code and log key, then passes any non-empty link URL to itemClick.
 */
package com.ebay.kr.renewal_vip.presentation.detail.ui.viewholders.itemholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import listing.ListItems.Item
import com.ebay.kr.common.extension.displayImage
import com.ebay.kr.common.extension.sendTracking
import com.ebay.kr.gmarket.databinding.CpcItemBinding
import com.ebay.kr.gmarketui.common.viewholder.BindingViewHolder
import com.ebay.kr.mage.common.extension.ImageOptions
import com.ebay.kr.mage.common.extension.formatPrice
import com.ebay.kr.mage.common.extension.hasValue
import com.ebay.kr.mage.core.tracker.Tracker
import product.ItemType

class CPCItemViewHolder(
    parent: ViewGroup,
    val lifecycleOwner: LifecycleOwner? = null,
    private val itemClick: (String) -> Unit
) : BindingViewHolder<Item, CpcItemBinding>(
    CpcItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
), DefaultLifecycleObserver {

    /**
     * Both tracking calls run before the URL check, so a click on an item with no link is still
     * tracked. A null or empty URL never reaches itemClick.
     */
    private fun onBindingItemClick(item: Item, holder: CPCItemViewHolder, v: View) {
        v.sendTracking(item.tracking?.trackingCode)
        Tracker.instance().track(item.tracking?.logKey)
        item.linkInfo?.url?.let { if(it.isNotEmpty()) holder.itemClick(it) }
    }

    private fun trackItemImpression() {
        // A negative layoutPosition means the holder is not laid out, so no impression is logged
        // for it.
        if (layoutPosition >= 0) {
            Tracker.instance().track(item.tracking?.key)
        }
    }

    override fun CpcItemBinding.bindItemOnBinding(item: Item) {
        binding.run {
            // Holders are recycled, so these four views are reset first. Without the reset, a
            // previous rental, join or callback item's visibility would carry over to the item
            // bound next.
            rentalMarker.isVisible = false
            price.isVisible = true
            txtDelivery.isVisible = true
            txtImmediatelyAction.isVisible = false

            item.imageUrls?.getOrNull(0)?.let {
                productImage.displayImage(it, option = ImageOptions().corners(8))
            }
            mainImage.isVisible = item.mainImage.hasValue()
            mainImage.displayImage(item.mainImage)

            imgNew.isVisible = item.isNew == true
            imgBest.isVisible = item.isBest == true
            // Rental items show priceDetails.priceText with the rental marker. Join and callback
            // items hide the price and delivery views and show the immediate-action view. All
            // other items show item.price.
            if (item.itemType == ItemType.RentalItem) {
                rentalMarker.isVisible = true
                price.text = item.priceDetails?.priceText?.formatPrice()
            } else if (item.itemType == ItemType.JoinItem || item.itemType == ItemType.CallbackItem) {
                price.isVisible = false
                txtDelivery.isVisible = false
                txtImmediatelyAction.isVisible = true
            } else {
                price.text = item.price?.formatPrice()
            }

            title.text = item.title ?: ""
            (this@CPCItemViewHolder).run {
                itemContainer.setOnClickListener {
                    onBindingItemClick(item, (this@CPCItemViewHolder), it)
                }
            }
        }
    }

    /**
     * With a null lifecycleOwner nothing is registered, so impressions come only from
     * onParentAttachedToWindow.
     */
    override fun onAttachedToWindow() {
        lifecycleOwner?.lifecycle?.addObserver(this)
    }

    override fun onDetachedFromWindow() {
        lifecycleOwner?.lifecycle?.removeObserver(this)
    }

    override fun onParentAttachedToWindow() {
        trackItemImpression()
    }

    override fun onResume(owner: LifecycleOwner) {
        trackItemImpression()
    }
}
