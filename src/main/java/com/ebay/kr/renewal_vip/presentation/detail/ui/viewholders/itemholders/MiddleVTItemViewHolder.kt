/*
 * Data-binding version of the item card. bindItem fills the layout's variables: the item, a
 * spannable title, the main-image, rental and visibility flags, and a styled price string. Because
 * init sets the layout's handler to this holder, layout-driven taps can reach clickItem.
 * Impressions are tracked on parent attach and on each lifecycle resume while the holder is
 * attached to the window. A click sends both tracking events and opens the link through
 * ActionRegistry.
 */
package com.ebay.kr.renewal_vip.presentation.detail.ui.viewholders.itemholders

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import listing.ListItems.Item
import com.ebay.kr.common.extension.sendTracking
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.MiddleVtItemBinding
import com.ebay.kr.gmarketui.common.viewholder.DataBindingViewHolder
import com.ebay.kr.mage.common.extension.buildStyledText
import com.ebay.kr.mage.common.extension.formatPrice
import com.ebay.kr.mage.common.extension.hasValue
import com.ebay.kr.mage.common.extension.toSpannable
import action.ActionRegistry
import com.ebay.kr.mage.core.tracker.Tracker
import product.ItemType

class MiddleVTItemViewHolder(
    parent: ViewGroup,
    private val lifecycleOwner: LifecycleOwner,
    binding: MiddleVtItemBinding = DataBindingUtil.inflate(
        LayoutInflater.from(parent.context),
        R.layout.middle_vt_item,
        parent,
        false
    )
) : DataBindingViewHolder<Item, MiddleVtItemBinding>(binding.root), DefaultLifecycleObserver {

    /**
     * The property initializer runs before the init block, so getBinding() already returns this
     * binding when the handler is set.
     */
    private val binding: MiddleVtItemBinding = binding

    init {
        getBinding().handler = this
    }

    private fun trackItemImpression() {
        Tracker.instance().track(item.tracking?.key)
    }

    override fun bindItem(item: Item) {
        val binding = getBinding()
        val isRental = ItemType.RentalItem == item.itemType
        binding.let { viewBinding ->
            viewBinding.data = item
            viewBinding.title = item.title?.toSpannable()
            viewBinding.isMainImage = item.mainImage.hasValue()
            viewBinding.isRental = isRental
            // This flag is false only for join and callback items.
            viewBinding.isVisible = item.itemType != ItemType.JoinItem && item.itemType != ItemType.CallbackItem
            // Every step after the branch is a safe call, so a null price leaves the binding's
            // price null. Otherwise "원" is appended to the formatted text, and it is styled at 13
            // scaled by the system's scaledDensity. For example, a scaledDensity of 3.0 gives 39
            // px.
            viewBinding.price = if (isRental) {
                item.priceDetails?.priceText
            } else {
                item.price
            }?.formatPrice()?.plus("원")?.buildStyledText(
                (13.0f * Resources.getSystem().displayMetrics.scaledDensity).toInt(),
                ResourcesCompat.getFont(context, R.font.roboto_medium),
                isTruncateLine = true
            )
        }
    }

    override fun getBinding(): MiddleVtItemBinding {
        return binding
    }

    /**
     * Navigation starts here, using the holder's context, rather than through a callback. Tracking
     * runs before the empty-URL return.
     */
    override fun clickItem(view: View) {
        view.sendTracking(item.tracking?.trackingCode)
        Tracker.instance().track(item.tracking?.logKey)
        val url: String = item.linkInfo?.url.orEmpty()
        if (url.isEmpty()) return
        ActionRegistry.create(context, url).start(context)
    }

    override fun onAttachedToWindow() {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onDetachedFromWindow() {
        lifecycleOwner.lifecycle.removeObserver(this)
    }

    override fun onParentAttachedToWindow() {
        trackItemImpression()
    }

    /**
     * Unlike the CPC holder, this impression path does not check layoutPosition.
     */
    override fun onResume(owner: LifecycleOwner) {
        trackItemImpression()
    }
}
