/*
 * Binds a single-image ad banner item to an expandable ad view, with the same click and lifecycle
 * wiring as the image banner holder. Each bind creates a listener holding the item, which opens
 * landing URLs, reports landing to the view and sends tracking. Resume events reach the view only
 * while the holder is attached, because the holder observes the view lifecycle owner from attach
 * until detach.
 */
package com.ebay.kr.gmarket.feature.ad.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.gmarket.feature.ad.widget.AdWidgetListener
import com.ebay.kr.gmarket.feature.databinding.SingleImageBannerBinding
import com.ebay.kr.gmarketui.common.viewholder.BaseViewHolder
import admodel.ClickableAdItem
import admodel.ExpandableBannerData

open class SrpExpandableAdSingleImageBannerViewHolder(
    parent: ViewGroup,
    private val clickLandingUrl: (url: String) -> Unit = {},
    private val viewLifecycleOwner: LifecycleOwner,
    binding: SingleImageBannerBinding = SingleImageBannerBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false,
    ),
    private val onSendTracking: (viewRef: View, ClickableAdItem) -> Unit
) : BaseViewHolder<SingleImageBannerItem, SingleImageBannerBinding>(binding), DefaultLifecycleObserver {

    // Holds the bound item and binding; close, dismiss and tooltip events are ignored.
    private class SingleImageBannerActionListener(
        private val item: SingleImageBannerItem,
        private val holder: SrpExpandableAdSingleImageBannerViewHolder,
        private val binding: SingleImageBannerBinding
    ) : AdWidgetListener {

        override fun onCloseClicked(btnClose: View) = Unit

        override fun onBannerDismissed() = Unit

        override fun onEventBannerClicked(eventBanner: View) {
            // A null event banner makes the click a no-op. A missing URL skips only the landing
            // step, and tracking still runs for an ExpandableBannerData with a non-null clickable
            // item.
            item.expandableBannerData.eventBanner?.let { adItem ->
                adItem.url?.let {
                    holder.clickLandingUrl(it)

                    binding.expandableAdView.onEventBannerLanded()
                }

                (adItem as? ExpandableBannerData)?.clickableItem?.let {
                    holder.onSendTracking(eventBanner, it)
                }
            }
        }

        override fun onCoverBannerClicked(coverBanner: View) {
            // A cover banner that is a ClickableAdItem is tracked with the clicked view, whether
            // or not it had a URL.
            item.expandableBannerData.coverBanner?.let { adItem ->
                adItem.url?.let {
                    holder.clickLandingUrl(it)

                    binding.expandableAdView.onCoverBannerLanded()
                }

                (adItem as? ClickableAdItem)?.let {
                    holder.onSendTracking(coverBanner, it)
                }
            }
        }

        override fun onToolTipClicked(toolTip: View) = Unit
    }

    init {
        binding.expandableAdView.setOnSendTracking(onSendTracking)
    }

    override fun onViewAttached() {
        super.onViewAttached()

        binding.expandableAdView.onHolderAttached()
        // Observing starts here and stops in onViewDetached, pairing each attach with one removal.
        viewLifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onViewDetached() {
        super.onViewDetached()

        viewLifecycleOwner.lifecycle.removeObserver(this)
    }

    override fun onViewRecycled() {
        super.onViewRecycled()

        // Recycling is passed to the view; the lifecycle observer is not removed here but in
        // onViewDetached.
        binding.expandableAdView.onHolderRecycled()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        binding.expandableAdView.onLifecycleResumed()
    }

    override fun SingleImageBannerBinding.bindItemOnBinding(item: SingleImageBannerItem) {
        expandableAdView.setData(item.expandableBannerData)
        expandableAdView.setViewInfo(
            SingleImageBannerActionListener(
                item = item,
                holder = this@SrpExpandableAdSingleImageBannerViewHolder,
                binding = this
            )
        )
    }
}
