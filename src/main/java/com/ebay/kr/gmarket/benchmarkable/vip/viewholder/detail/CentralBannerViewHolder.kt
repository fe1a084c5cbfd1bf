/*
 * Shows one or two promotional banners in a flipper and, when a second banner exists, switches
 * between them based on where the item sits vertically in the window as the list scrolls. bindItem
 * fills each banner's background, image and click handler. When a second banner is present it
 * turns sliding on and moves the flipper to child 1 using the initial animation. onScrolled then
 * compares the item's window Y against scrollThreshold and flips up or down, swapping in the
 * matching animation pair each time. Without a second banner, sliding stays off and child 0 stays
 * shown.
 */
package com.ebay.kr.gmarket.benchmarkable.vip.viewholder.detail

import action.dispatchAction
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.recyclerview.widget.RecyclerView
import color.ColorHelper
import com.ebay.kr.gmarket.benchmarkable.AppResources
import com.ebay.kr.gmarket.benchmarkable.databinding.CentralBannerBinding
import com.ebay.kr.gmarket.benchmarkable.vip.data.detail.BannerDetailItem
import com.ebay.kr.gmarketui.common.viewholder.ModuleItemViewBindingHolder
import com.ebay.kr.mage.common.extension.screenHeight
import com.ebay.kr.montelena.util.sendTracking

/** 상품상세 > CentralBanner */
class CentralBannerViewHolder(val parentView: ViewGroup) :
    ModuleItemViewBindingHolder<BannerDetailItem, CentralBannerBinding>(
        CentralBannerBinding.inflate(LayoutInflater.from(parentView.context), parentView, false)
    ) {

    /**
     * Cubic Bezier curve with control points (0.4, 0) and (0.2, 1), giving a slow start, a fast
     * middle and a gentle end; the four directional animations below share it.
     */
    private val interpolator =
        PathInterpolatorCompat.create(0.4f, 0.0f, 0.2f, 1.0f)

    /**
     * Used only for the first switch to the second banner in bindItem; the directional pairs below
     * replace it once scrolling triggers a flip.
     */
    private val initialInAnimation =
        AnimationUtils.loadAnimation(context, AppResources.AnimIds.banner_initial_in)

    /**
     * The up pair runs when the item rises above the threshold and the flipper returns to child 0.
     */
    private val inAnimationUp =
        AnimationUtils.loadAnimation(context, AppResources.AnimIds.banner_previous_in).also {
            it.interpolator = interpolator
        }

    private val outAnimationUp =
        AnimationUtils.loadAnimation(context, AppResources.AnimIds.banner_previous_out).also {
            it.interpolator = interpolator
        }

    /**
     * The down pair runs when the item drops below the threshold and the flipper advances to child
     * 1.
     */
    private val inAnimationDown =
        AnimationUtils.loadAnimation(context, AppResources.AnimIds.banner_next_in).also {
            it.interpolator = interpolator
        }

    private val outAnimationDown: Animation =
        AnimationUtils.loadAnimation(context, AppResources.AnimIds.banner_next_out).also {
            it.interpolator = interpolator
        }

    // half the screen height minus 135dp
    private val scrollThreshold = context.screenHeight / 2 -
            (Resources.getSystem().displayMetrics.density * 135).toInt()

    /**
     * Set true only after bindItem has seen a second banner; while false, onScrolled never flips.
     */
    private var slideEnabled: Boolean = false

    /**
     * Tracks whether child 0 is on screen, so each crossing of the threshold triggers at most one
     * showNext or showPrevious rather than one per scroll event.
     */
    private var previousShown: Boolean = true

    /**
     * Default pair used until the first flip; bindItem replaces inAnimation with
     * initialInAnimation when a second banner exists.
     */
    init {
        withBinding {
            bannerFlipper.setInAnimation(context, AppResources.AnimIds.banner_default_in)
            bannerFlipper.setOutAnimation(context, AppResources.AnimIds.banner_default_out)
        }
    }

    override fun onScrolled(recyclerView: RecyclerView?, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // location[1] receives the item's top edge in window coordinates.
        val location = IntArray(2)
        itemView.getLocationInWindow(location)
        // above the threshold the first banner is shown again, below it the second one
        withBinding {
            if (slideEnabled) {
                // Example: with a 2000px screen at density 3 the threshold is 1000 - 405 = 595, so
                // a top at 400 brings back the first banner and a top at 800 shows the second.
                if (location[1] < scrollThreshold) {
                    if (!previousShown) {
                        previousShown = true
                        // The animation pair must be set before showPrevious, because the flipper
                        // plays whichever pair is current at the moment it switches.
                        bannerFlipper.inAnimation = inAnimationUp
                        bannerFlipper.outAnimation = outAnimationUp
                        bannerFlipper.showPrevious()
                    }
                } else {
                    if (previousShown) {
                        bannerFlipper.inAnimation = inAnimationDown
                        bannerFlipper.outAnimation = outAnimationDown
                        previousShown = false
                        bannerFlipper.showNext()
                    }
                }
            }
        }
    }

    /**
     * Each banner section is filled only when that banner is non-null; a background color is
     * applied only when present and is parsed from its string form by ColorHelper.parseColor.
     */
    override fun bindItem(item: BannerDetailItem) {
        withBinding {
            if (item.firstBanner != null) {
                item.firstBanner?.backgroundColor?.let {
                    firstBannerContainer.setBackgroundColor(ColorHelper.parseColor(it))
                }

                setFirstImageUrl(item.firstBanner?.image?.url)
                setFirstImageAlt(item.firstBanner?.image?.alt)
                firstBannerContainer.visibility = View.VISIBLE
                // On click, first dispatches an action built from the banner's landing URL, then
                // sends that banner's click tracking for the clicked view.
                firstBannerArea.setOnClickListener { vw ->
                    dispatchAction { it.create(context, item.firstBanner?.landingUrl).execute(context) }
                    sendTracking(vw, item.firstBanner?.tracking?.clickData)
                }
            }

            if (item.secondBanner != null) {
                item.secondBanner?.backgroundColor?.let {
                    secondBannerContainer.setBackgroundColor(ColorHelper.parseColor(it))
                }

                setSecondImageUrl(item.secondBanner?.image?.url)
                setSecondImageAlt(item.secondBanner?.image?.alt)
                secondBannerContainer.visibility = View.VISIBLE
                slideEnabled = true
                // Marks the first banner as hidden; the displayedChild check means a rebind while
                // child 1 is already shown does not flip a second time.
                previousShown = false
                bannerFlipper.inAnimation = initialInAnimation
                if (bannerFlipper.displayedChild == 0)
                    bannerFlipper.showNext()
                secondBannerArea.setOnClickListener { vw ->
                    dispatchAction { it.create(context, item.secondBanner?.landingUrl).execute(context) }
                    sendTracking(vw, item.secondBanner?.tracking?.clickData)
                }
            } else {
                slideEnabled = false
                // With no second banner, the flipper jumps straight to child 0 without animation,
                // and scroll flips stay disabled.
                bannerFlipper.displayedChild = 0
            }
        }
    }
}
