/*
 * Binds an image ad banner to a list row. The bound item's data goes to the banner view, and a
 * listener made on each bind turns cover and expanded-banner clicks into landing-URL navigation,
 * click notices to the banner and tracking callbacks. Attach, recycle and resume are forwarded to
 * the banner view, and the tracking callback is wired once in init.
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

/**
 * 이미지 배너 뷰 홀더.
 */
open class HomeExpandableAdImageBannerViewHolder(
    parent: ViewGroup,
    private val clickLandingUrl: (String) -> Unit = {},
    binding: ImageBannerBinding = ImageBannerBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    ),
    lifecycleOwner: LifecycleOwner,
    private val onSendUTSClick: (View, ClickableAdItem) -> Unit
) : ModuleItemViewBindingHolderWithLifecycle<ImageBannerItem, ImageBannerBinding>(
    binding,
    lifecycleOwner
) {

    init {
        // Set at construction, so the same tracking callback serves every item later bound to this
        // holder.
        binding.bannerView.setOnSendTracking(onSendUTSClick)
    }

    override fun onAttach() {
        super.onAttach()
        binding.bannerView.onAttached()
    }

    override fun onRecycled() {
        super.onRecycled()
        // Recycling, not view detach, is what tells the banner it is detached in this holder.
        binding.bannerView.onDetached()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        binding.bannerView.onResumed()
    }

    override fun ImageBannerBinding.bindItemOnBinding(
        item: ImageBannerItem
    ) {
        bannerView.setData(item.data)
        // A new listener on every bind means clicks always read the item currently bound.
        bannerView.setViewInfo(ImageBannerListener(item, this@HomeExpandableAdImageBannerViewHolder, this))
    }

    /*
     * AdWidgetListener for image banner.
     */
    private class ImageBannerListener(
        private val item: ImageBannerItem,
        private val holder: HomeExpandableAdImageBannerViewHolder,
        private val binding: ImageBannerBinding
    ) : AdWidgetListener {

        override fun onBannerReady() {}

        override fun onCloseClick(btnClose: View) {}

        /**
         * On coverBanner clicked.
         */
        override fun onCoverBannerClick(coverBanner: View) {
            // With no cover item the click does nothing. With a cover item but no landing URL,
            // navigation and onCoverClicked are skipped, yet tracking below still fires if the
            // item is a ClickableAdItem.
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
         * On eventBanner clicked.
         */
        override fun onEventBannerClick(eventBanner: View) {
            // Follows the cover-click flow for the expanded item, notifying the banner with
            // onExpandClicked instead.
            item.data.getExpandedItem()?.let {
                it.landingUrl?.let { url ->
                    holder.clickLandingUrl.invoke(url)
                    binding.bannerView.onExpandClicked()
                }

                if (it is ClickableAdItem) {
                    holder.onSendUTSClick.invoke(eventBanner, it)
                }
            }
        }

        override fun onToolTipClick(toolTip: View) {}

    }
}
