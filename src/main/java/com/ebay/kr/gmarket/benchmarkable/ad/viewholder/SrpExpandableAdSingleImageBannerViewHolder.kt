/*
 * Binds a single-image expandable ad banner, inflated from BannerBinding, to a list item and
 * drives its auto-slide from the item and view lifecycles. On bind, the banner receives the ad
 * data and a click handler that forwards landing URLs and tracking. Attach starts the slide and
 * observes the lifecycle owner so a resume restarts it. Recycle stops the slide, and cancelling a
 * scheduled attach stops observing. Event-banner clicks send UTS through the UtsInfo object
 * itself, while cover clicks go through onSendTracking.
 */
package com.ebay.kr.gmarket.benchmarkable.ad.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.gmarket.benchmarkable.ad.info.AdItemWithUts
import com.ebay.kr.gmarket.benchmarkable.ad.info.UtsInfo
import com.ebay.kr.gmarket.benchmarkable.ad.widget.AdBannerActionCallback
import com.ebay.kr.gmarket.benchmarkable.databinding.BannerBinding
import com.ebay.kr.gmarketui.common.viewholder.ModuleItemViewBindingHolder

@StabilityInferred(parameters = 0)
open class SrpExpandableAdSingleImageBannerViewHolder(
    parent: ViewGroup,
    internal val clickLandingUrl: (String) -> Unit = {},
    private val viewLifecycleOwner: LifecycleOwner,
    binding: BannerBinding = BannerBinding.inflate(
        LayoutInflater.from(
            parent.context
        ), parent, false
    ),
    internal val onSendTracking: (View, UtsInfo) -> Unit

) : ModuleItemViewBindingHolder<SrpExpandableAdSingleImageItem, BannerBinding>(
    binding
), DefaultLifecycleObserver {

    init {
        // Set once per holder, so rebinding to another item keeps the same tracking function.
        binding.banner.setOnSendTracking(onSendTracking)
    }

    override fun onItemAttached() {
        super.onItemAttached()
        binding.banner.startAutoSlide()
        // Registration follows startAutoSlide; a resumed owner calls onResume immediately on
        // registration, resuming the slide straight away.
        viewLifecycleOwner.lifecycle.addObserver(this)
    }

    override fun cancelScheduledAttach() {
        super.cancelScheduledAttach()
        viewLifecycleOwner.lifecycle.removeObserver(this)
    }

    override fun onItemRecycled() {
        super.onItemRecycled()
        binding.banner.stopAutoSlide()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        binding.banner.resumeAutoSlide()
    }

    override fun BannerBinding.bindItemOnBinding(
        item: SrpExpandableAdSingleImageItem
    ) {
        banner.setData(item.adData())
        // Rebuilt per bind so the handler's item and binding match what is currently shown.
        banner.setViewInfo(SingleImageBannerActionHandler(item, this@SrpExpandableAdSingleImageBannerViewHolder, this))
    }

    class SingleImageBannerActionHandler(
        private val item: SrpExpandableAdSingleImageItem,
        private val holder: SrpExpandableAdSingleImageBannerViewHolder,
        private val binding: BannerBinding
    ) : AdBannerActionCallback {

        override fun onToolTipClick(toolTip: View) {
        }

        override fun onCloseButtonClick(btnClose: View) {
        }

        override fun onEventBannerClick(eventBanner: View) {
            // A missing landing URL skips only navigation and trackEventBannerClick; the UTS click
            // below is still sent when available.
            item.adData().mainAdInfo()?.let { mainAdInfo ->
                mainAdInfo.landingUrl()?.let { landingUrl ->
                    holder.clickLandingUrl(landingUrl)
                    binding.banner.trackEventBannerClick()
                }

                val adItem = mainAdInfo as? AdItemWithUts
                // Here the click goes to the UtsInfo's own sendUtsClick, not to the holder's
                // onSendTracking callback.
                adItem?.uts()?.let { utsInfo ->
                    utsInfo.sendUtsClick(eventBanner)
                }
            }
        }

        override fun onCoverBannerClick(coverBanner: View) {
            item.adData().coverAdInfo()?.let { coverInfo ->
                coverInfo.landingUrl()?.let { landingUrl ->
                    holder.clickLandingUrl(landingUrl)
                    binding.banner.trackCoverBannerClick()
                }
                // The cover info must itself implement UtsInfo to be tracked; otherwise no UTS
                // call is made for the cover click.
                val adItem = coverInfo as? UtsInfo
                adItem?.let {
                    holder.onSendTracking(coverBanner, it)
                }
            }
        }

        override fun onDefaultAction() {
        }

    }
}
