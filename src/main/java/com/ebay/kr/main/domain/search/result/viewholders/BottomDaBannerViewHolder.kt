/*
 * Shows one display-ad banner in search results, sizing its image from the screen width and
 * loading it through ImageLoader. The holder observes the view lifecycle only while attached, so
 * each ON_RESUME reports the banner's clickUrl again, but only after an image has loaded.
 * ImageCallback writes the imageLoaded and firstLoad flags back into the holder, so the first
 * successful load reports once. A click reports the click id, sends a UTS click and posts a click
 * event through the view model.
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
import com.ebay.kr.main.domain.search.result.data.DaBannerItem
import com.ebay.kr.main.domain.search.result.event.SrpEvent
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import com.ebay.kr.mage.common.ImageLoader
import com.ebay.kr.mage.common.extension.screenWidth
import com.ebay.kr.mage.arch.list.MageViewHolder

class BottomDaBannerViewHolder(
    parent: ViewGroup,
    val viewModel: SrpViewModel,
    val viewLifecycleOwner: LifecycleOwner,
) : MageViewHolder<DaBannerItem>(parent, R.layout.banner_ad), LifecycleObserver {

    /**
     * bindItem never resets this flag, so only the first successful load in this holder's lifetime
     * reports from the callback.
     */
    private var firstLoad = true
    /**
     * Written only by ImageCallback. It keeps ON_RESUME from reporting a banner that failed or has
     * not loaded.
     */
    private var imageLoaded = false
    val binding by lazy { BannerAdBinding.bind(itemView) }
    /**
     * Five twelfths of the screen width. For a 1080 px screen, 1080 * 5 / 12 = 450 px. The
     * multiplication comes first so integer division does not truncate the ratio to zero.
     */
    private val imageHeight = context.screenWidth() * 5 / 12


    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        if (!imageLoaded) return
        trackBannerView()
    }

    private fun trackBannerView() {
        // currentItem is the last bound item. Without an srpItem there is nothing to report.
        val srpItem = currentItem.srpItem ?: return
        viewModel.trackUrlClick(srpItem.cardExtraInfo?.clickUrl)
    }

    override fun onAttached() {
        super.onAttached()
        // Observing only while attached limits resume reports to banners currently in the list.
        // onDetached removes the observer again.
        viewLifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onDetached() {
        super.onDetached()
        viewLifecycleOwner.lifecycle.removeObserver(this)
    }

    override fun bindItem(item: DaBannerItem): Unit = with(binding) {
        val srpItem = item.srpItem ?: return
        adImage.contentDescription = srpItem.mainAdContent?.text + srpItem.subAdContent?.text

        // The height is fixed before the image arrives, so the slot keeps its ratio while loading.
        adImage.layoutParams.height = imageHeight

        // Without main content the method returns before requesting an image or setting the click
        // listener.
        val content = srpItem.mainAdContent ?: return
        // A new callback per bind carries this binding and holder, so the load result updates this
        // holder's flags and visibility.
        ImageLoader.displayImageWithListener(context, content.imageUrl, adImage, ImageCallback(binding, this@BottomDaBannerViewHolder))

        itemView.setOnClickListener { view ->
            with(this@BottomDaBannerViewHolder) {
                viewModel.trackClick(srpItem.cardExtraInfo?.clickId)
                viewModel.sendUTSClickPelvaTor(view, srpItem.mainAdContent)

                viewModel.postEvent(SrpEvent.clickUxElement(srpItem.mainAdContent))
            }
        }
    }

    private class ImageCallback(
        private val binding: BannerAdBinding,
        private val holder: BottomDaBannerViewHolder,
    ) : ImageLoader.ImageLoadListener {

        override fun onLoadFailed() {
            // A failed load hides the image and clears imageLoaded, so later resumes do not report
            // it.
            binding.adImage.visibility = View.GONE
            holder.imageLoaded = false
        }

        override fun onImageLoaded(imageUrl: String?, bitmap: Bitmap?) {
            binding.adImage.visibility = View.VISIBLE
            holder.imageLoaded = true

            if (holder.firstLoad) {
                holder.trackBannerView()
                holder.firstLoad = false
            }
        }
    }
}
