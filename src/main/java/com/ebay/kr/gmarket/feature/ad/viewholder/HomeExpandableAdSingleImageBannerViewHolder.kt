/*
 * Binds a single, non-expanding image ad banner. The bound BestItemViewHolder item's data goes to
 * the banner view, and a listener handles only cover clicks: it opens the cover item's landing URL
 * and sends tracking for clickable items. Only resume is forwarded to the banner view, and
 * event-banner taps are ignored.
 */
package com.ebay.kr.gmarket.feature.ad.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import admodel.ClickableAdItem
import com.ebay.kr.gmarket.feature.ad.widget.AdWidgetListener
import com.ebay.kr.gmarket.feature.databinding.ImageBannerBinding
import com.ebay.kr.gmarketui.common.viewholder.ModuleItemViewBindingHolderWithLifecycle

open class HomeExpandableAdSingleImageBannerViewHolder(
    parent: ViewGroup,
    private val clickLandingUrl: (String) -> Unit = {},
    binding: ImageBannerBinding = ImageBannerBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    ),
    lifecycleOwner: LifecycleOwner,
    private val onSendUTSClick: (View, ClickableAdItem) -> Unit
) : ModuleItemViewBindingHolderWithLifecycle<BestItemViewHolder, ImageBannerBinding>(
    binding,
    lifecycleOwner
) {

    init {
        binding.bannerView.setOnSendTracking(onSendUTSClick)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        binding.bannerView.onResumed()
    }

    override fun ImageBannerBinding.bindItemOnBinding(
        item: BestItemViewHolder
    ) {
        bannerView.setData(item.data)
        // A fresh listener per bind keeps cover clicks tied to the item currently bound.
        bannerView.setViewInfo(SingleImageBannerListener(item, this@HomeExpandableAdSingleImageBannerViewHolder, this))
    }

    /*
     * AdWidgetListener for single image banner.
     */
    private class SingleImageBannerListener(
        private val item: BestItemViewHolder,
        private val holder: HomeExpandableAdSingleImageBannerViewHolder,
        private val binding: ImageBannerBinding
    ) : AdWidgetListener {

        override fun onBannerReady() {}

        override fun onCloseClick(btnClose: View) {}

        /**
         * On coverBanner clicked.
         */
        override fun onCoverBannerClick(coverBanner: View) {
            // Without a landing URL the click navigates nowhere but still sends tracking when the
            // cover item is a ClickableAdItem.
            item.data.getCoverItem()?.let {
                it.landingUrl?.let { url ->
                    holder.clickLandingUrl.invoke(url)
                    binding.bannerView.onCoverClicked()
                }

                if (it is ClickableAdItem) {
                    holder.onSendUTSClick.invoke(coverBanner, it)
                }
            }
        }

        /**
         * Left empty, so taps on the event banner do nothing in this holder.
         */
        override fun onEventBannerClick(eventBanner: View) {}
        override fun onToolTipClick(toolTip: View) {}
    }
}
