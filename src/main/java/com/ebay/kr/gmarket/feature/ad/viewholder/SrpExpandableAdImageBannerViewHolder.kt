/*
 * Binds an image ad banner item to an expandable ad view and routes its clicks. On each bind a
 * listener opens the landing URL, tells the view the banner landed, and forwards tracking. The
 * holder observes the view lifecycle owner only between attach and detach, so resume events reach
 * the view only while the holder is attached. The tracking callback is handed to the view once at
 * construction, and recycling is passed on to the view.
 */
package com.ebay.kr.gmarket.feature.ad.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.gmarket.feature.ad.widget.AdWidgetListener
import com.ebay.kr.gmarket.feature.databinding.ImageBannerBinding
import com.ebay.kr.gmarketui.common.viewholder.BaseViewHolder
import admodel.ClickableAdItem
import admodel.ExpandableBannerData

open class SrpExpandableAdImageBannerViewHolder(
    parent: ViewGroup,
    private val clickLandingUrl: (url: String) -> Unit = {},
    private val viewLifecycleOwner: LifecycleOwner,
    binding: ImageBannerBinding = ImageBannerBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false,
    ),
    private val onSendTracking: (viewRef: View, ClickableAdItem) -> Unit
) : BaseViewHolder<ImageBannerItem, ImageBannerBinding>(binding), DefaultLifecycleObserver {

    // Built anew on each bind so clicks act on the item bound at that time; close, dismiss and
    // tooltip clicks do nothing.
    private class ImageBannerActionListener(
        private val item: ImageBannerItem,
        private val holder: SrpExpandableAdImageBannerViewHolder,
        private val binding: ImageBannerBinding
    ) : AdWidgetListener {

        override fun onCloseClicked(btnClose: View) = Unit

        override fun onBannerDismissed() = Unit

        override fun onEventBannerClicked(eventBanner: View) {
            // Tracking does not depend on the URL: with no URL only the landing step is skipped,
            // and tracking still fires when the banner is an ExpandableBannerData carrying a
            // clickable item.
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
            // Cover clicks are tracked when the banner itself is a ClickableAdItem, unlike event
            // clicks, which track its nested clickable item.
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
        // Lets the view send its own tracking through the same callback the click listener uses.
        binding.expandableAdView.setOnSendTracking(onSendTracking)
    }

    override fun onViewAttached() {
        super.onViewAttached()

        binding.expandableAdView.onHolderAttached()
        viewLifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onViewDetached() {
        super.onViewDetached()

        viewLifecycleOwner.lifecycle.removeObserver(this)
    }

    override fun onViewRecycled() {
        super.onViewRecycled()

        binding.expandableAdView.onHolderRecycled()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        binding.expandableAdView.onLifecycleResumed()
    }

    override fun ImageBannerBinding.bindItemOnBinding(item: ImageBannerItem) {
        expandableAdView.setData(item.expandableBannerData)
        expandableAdView.setViewInfo(
            ImageBannerActionListener(
                item = item,
                holder = this@SrpExpandableAdImageBannerViewHolder,
                binding = this
            )
        )
    }
}
