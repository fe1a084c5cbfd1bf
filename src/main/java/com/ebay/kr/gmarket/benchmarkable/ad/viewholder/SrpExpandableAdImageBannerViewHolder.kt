/*
 * Binds an expandable ad image banner to a list item and keeps the banner's auto-slide in step
 * with both the item and the view lifecycle. Binding gives the banner widget the item's ad data
 * and an action handler. That handler sends event-banner and cover-banner clicks to the
 * landing-URL callback and the tracking callback. Attaching starts the slide and registers the
 * holder as a lifecycle observer. Recycling stops the slide, and cancelling a scheduled attach
 * removes the observer.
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
import com.ebay.kr.gmarket.benchmarkable.databinding.SrpExpandableAdImageBannerBinding
import com.ebay.kr.gmarketui.common.viewholder.ModuleItemViewBindingHolder

@StabilityInferred(parameters = 0)
open class SrpExpandableAdImageBannerViewHolder(
    parent: ViewGroup,
    internal val clickLandingUrl: (String) -> Unit = {},
    private val viewLifecycleOwner: LifecycleOwner,
    binding: SrpExpandableAdImageBannerBinding = SrpExpandableAdImageBannerBinding.inflate(
        LayoutInflater.from(
            parent.context
        ), parent, false
    ),
    internal val onSendTracking: (View, UtsInfo) -> Unit

) : ModuleItemViewBindingHolder<SrpExpandableAdImageItem, SrpExpandableAdImageBannerBinding>(
    binding
), DefaultLifecycleObserver {

    init {
        // The tracking callback is handed to the banner once at construction, so every item later
        // bound to this holder reports through the same function.
        binding.banner.setOnSendTracking(onSendTracking)
    }

    override fun onItemAttached() {
        super.onItemAttached()
        binding.banner.startAutoSlide()
        // If the owner is already resumed, the lifecycle registry brings the new observer up to
        // that state at once, so onResume below runs right after startAutoSlide.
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

    override fun SrpExpandableAdImageBannerBinding.bindItemOnBinding(
        item: SrpExpandableAdImageItem
    ) {
        banner.setData(item.adData())
        // A fresh handler is built on every bind so its clicks read the item just bound rather
        // than one from an earlier bind.
        banner.setViewInfo(ImageBannerActionHandler(item, this@SrpExpandableAdImageBannerViewHolder, this))
    }

    class ImageBannerActionHandler(
        private val item: SrpExpandableAdImageItem,
        private val holder: SrpExpandableAdImageBannerViewHolder,
        private val binding: SrpExpandableAdImageBannerBinding
    ) : AdBannerActionCallback {

        override fun onToolTipClick(toolTip: View) {
        }

        override fun onCloseButtonClick(btnClose: View) {
        }

        /**
         * With no main ad info nothing happens. With info but no landing URL, navigation and the
         * banner's click tracking are skipped, yet UTS tracking still fires if the info is an
         * AdItemWithUts with non-null uts().
         */
        override fun onEventBannerClick(eventBanner: View) {
            item.adData().mainAdInfo()?.let { mainAdInfo ->
                mainAdInfo.landingUrl()?.let { landingUrl ->
                    holder.clickLandingUrl(landingUrl)
                    binding.banner.trackEventBannerClick()
                }

                val adItem = mainAdInfo as? AdItemWithUts
                adItem?.uts()?.let { utsInfo ->
                    holder.onSendTracking(eventBanner, utsInfo)
                }
            }
        }

        override fun onCoverBannerClick(coverBanner: View) {
            item.adData().coverAdInfo()?.let { coverInfo ->
                coverInfo.landingUrl()?.let { landingUrl ->
                    holder.clickLandingUrl(landingUrl)
                    binding.banner.trackCoverBannerClick()
                }
                // Unlike the event banner, the cover info object itself is tested as UtsInfo; when
                // it is not one, only the landing and banner tracking above run.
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
