/*
 * Shows a brand ad banner in search results at half the screen width, loading its image through
 * ImageLoader. The holder observes the view lifecycle only while attached, and each ON_RESUME
 * re-reports the banner's clickUrl once the current image has loaded. ImageCallback updates the
 * holder's imageLoaded and firstLoad flags, and the first successful load reports immediately.
 * Reporting is skipped when the click URL is null or empty. A click reports the click id, sends a
 * UTS click and posts a click event.
 */
package com.ebay.kr.main.domain.search.result.viewholders

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.BannerAdBinding
import com.ebay.kr.main.domain.search.result.data.BrandAdBannerItem
import com.ebay.kr.main.domain.search.result.event.SrpEvent
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import com.ebay.kr.mage.common.ImageLoader
import com.ebay.kr.mage.common.extension.screenWidth
import com.ebay.kr.mage.arch.list.MageViewHolder

class BrandAdBannerViewHolder(
    parent: ViewGroup,
    val viewModel: SrpViewModel,
    val viewLifecycleOwner: LifecycleOwner,
) : MageViewHolder<BrandAdBannerItem>(parent, R.layout.banner_ad), LifecycleObserver {

    /**
     * This flag is cleared after the first successful load and never set again, so later binds
     * report only through ON_RESUME.
     */
    private var firstLoad = true
    private var imageLoaded = false
    val binding by lazy { BannerAdBinding.bind(itemView) }
    /**
     * Half the screen width. For example, a 1080 px screen gives 540 px.
     */
    private val imageHeight = context.screenWidth() / 2


    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        if (!imageLoaded) return
        trackBannerView()
    }

    private fun trackBannerView() {
        val srpItem = currentItem.srpItem ?: return
        // A null or empty clickUrl means nothing is sent to trackUrlClick.
        val url = srpItem.cardExtraInfo?.clickUrl ?: return
        if (url.isEmpty()) return
        viewModel.trackUrlClick(url)
    }

    override fun onAttached() {
        super.onAttached()
        // The observer is added on attach and removed on detach, so only banners in the list react
        // to resume.
        viewLifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onDetached() {
        super.onDetached()
        viewLifecycleOwner.lifecycle.removeObserver(this)
    }

    override fun bindItem(item: BrandAdBannerItem): Unit = with(binding) {
        // Cleared on every bind, so a resume before the new item's image arrives does not report
        // it.
        imageLoaded = false
        val srpItem = item.srpItem ?: return
        adImage.contentDescription = srpItem.mainAdContent?.text + srpItem.subAdContent?.text

        // Set before loading, so the slot has its final height while the image is pending.
        adImage.layoutParams.height = imageHeight

        val content = srpItem.mainAdContent ?: return
        // The callback holds this binding and holder, so the load outcome flows back into this
        // holder's flags.
        ImageLoader.displayImageWithListener(context, content.imageUrl, adImage, ImageCallback(binding, this@BrandAdBannerViewHolder))

        itemView.setOnClickListener { view ->
            with(this@BrandAdBannerViewHolder) {
                viewModel.trackClick(srpItem.cardExtraInfo?.clickId)
                viewModel.sendUTSClickPelvaTor(view, srpItem.mainAdContent)

                viewModel.postEvent(SrpEvent.clickUxElement(srpItem.mainAdContent))
            }
        }
    }

    private class ImageCallback(
        private val binding: BannerAdBinding,
        private val holder: BrandAdBannerViewHolder,
    ) : ImageLoader.ImageLoadListener {

        override fun onLoadFailed() {
            // A failed load hides the banner and clears imageLoaded, so resumes stop reporting it.
            binding.adImage.visibility = View.GONE
            holder.imageLoaded = false
        }

        override fun onImageLoaded(imageUrl: String?, bitmap: Bitmap?) {
            binding.adImage.run {
                this.visibility = View.VISIBLE
                // The screen-derived height is applied again once the bitmap is displayed.
                this.layoutParams.height = holder.imageHeight
            }
            holder.imageLoaded = true

            if (holder.firstLoad) {
                holder.trackBannerView()
                holder.firstLoad = false
            }
        }
    }
}
