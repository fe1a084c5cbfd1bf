/*
 * Displays an image ad inside an expandable banner and reports tracking events as the banner
 * changes. It inflates the image layout into the parent's content container and loads the banner
 * item's image into it. When an expansion finishes or the close button is pressed, it sends the
 * matching tracking item to onSendTracking, but only when the banner item is an AdItemWithUts.
 * When the view is recycled, it sends a collapsed or an expanded impression based on the current
 * motion state. The expand-started, collapse-started and reset callbacks do nothing here.
 */
package com.ebay.kr.gmarket.benchmarkable.ad.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.ebay.kr.gmarket.benchmarkable.ad.info.AdInfo
import com.ebay.kr.gmarket.benchmarkable.ad.info.AdItemWithUts
import com.ebay.kr.gmarket.benchmarkable.ad.info.UtsInfo
import com.ebay.kr.ralmelix.benchmarkable.ad.widget.ExpandableAdBannerView
import com.ebay.kr.gmarket.benchmarkable.databinding.ExpandableAdImageBinding
import com.ebay.kr.common.extension.displayImage
import com.ebay.kr.mage.ui.MotionLayoutConstants

open class ExpandableAdImageBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ExpandableAdBannerView<AdInfo, AdBannerData>(context, attrs) {
    init {
        initChildImage()
    }

    var bindingChildImage: ExpandableAdImageBinding? = null
    /**
     * Starts as a no-op, so the expand and close tracking items are dropped until a caller assigns
     * a handler.
     */
    var onSendTracking: (View, UtsInfo) -> Unit = { _, _ -> }

    /**
     * Always loads the banner item's image, so isStateExpanded has no effect on what is shown.
     */
    override fun bindBannerContent(bannerItem: AdInfo, isStateExpanded: Boolean) {
        bindingChildImage?.imageBanner?.displayImage(bannerItem.imageUrl)
    }

    override fun onExpandStarted() {
    }

    override fun onCollapseStarted() {
    }

    /**
     * The expand impression is always sent first; the expand tracking item is forwarded with the
     * root view only when it is present.
     */
    override fun onExpandCompleted() {
        sendExpandImpressionTracking()

        val utsInfo = (data?.getBannerItem() as? AdItemWithUts)?.expandUts
        if (utsInfo != null) {
            onSendTracking(binding.root, utsInfo)
        }
    }

    /**
     * Attaches to layoutContent at once (attachToParent is true), so the banner's own layout must
     * already be bound.
     */
    fun initChildImage() {
        bindingChildImage = ExpandableAdImageBinding.inflate(
            LayoutInflater.from(context),
            this@ExpandableAdImageBannerView.binding.layoutContent,
            true
        )
    }

    fun cancelAnimation() {
        cancelRunningAnimation()
    }

    override fun onTransitionReset() {
    }

    /**
     * The parent's close logic runs before the close tracking item is forwarded with the pressed
     * button as its view.
     */
    override fun closeBanner(btnClose: View) {
        super.closeBanner(btnClose)
        val utsInfo = (data?.getBannerItem() as? AdItemWithUts)?.closeUts
        if (utsInfo != null) {
            onSendTracking(btnClose, utsInfo)
        }
    }

    /**
     * Only the two collapsed states count as collapsed; every other state, including a transition
     * in progress, sends the expand impression.
     */
    override fun onRecycle() {
        when (binding.motionLayout.getCurrentState()) {
            MotionLayoutConstants.MOTION_LAYOUT_STATE.collapsedState, MotionLayoutConstants.MOTION_LAYOUT_STATE.collapsedShadowState -> {
                sendImpressionTracking()
            }
            else -> {
                sendExpandImpressionTracking()
            }
        }
    }
}
