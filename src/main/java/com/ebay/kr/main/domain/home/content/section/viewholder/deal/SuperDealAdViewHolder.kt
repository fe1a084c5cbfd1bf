/*
 * Shows a deal ad banner with its image and alt text. A click opens the ad's landing URL, then
 * sends its tracking data and click tracking URL. While the view is attached to a window, the
 * holder observes the owner's lifecycle and reports an impression on each resume.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.deal

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import action.ActionRegistry
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.SuperDealAdBinding
import com.ebay.kr.gmarketui.common.viewholder.BindingViewHolder
import com.ebay.kr.main.domain.home.content.section.data.SuperDealAdItem
import com.ebay.kr.mage.core.tracker.api.Tracker
import android.view.View

class SuperDealAdViewHolder(
    parent: ViewGroup,
    private val lifecycleOwner: LifecycleOwner,
    private val viewBinding: SuperDealAdBinding = DataBindingUtil.inflate(
        LayoutInflater.from(parent.context),
        R.layout.super_deal_ad,
        parent,
        false
    ),
) : BindingViewHolder<SuperDealAdItem, SuperDealAdBinding>(viewBinding.root), DefaultLifecycleObserver {

    override val binding: SuperDealAdBinding get() = viewBinding

    override fun bindItem(item: SuperDealAdItem) {
        binding.run {
            // Passes the holder to the layout binding along with the ad image URL, which is null
            // when there is no ad info.
            setViewHolder(this@SuperDealAdViewHolder)
            setImageUrl(item.content().adInfo()?.imageUrl())

            // Sets the ad's alt text as the accessibility description; it is null when ad info is
            // absent.
            root.contentDescription = item.content().adInfo()?.altText()
        }
    }

    fun clickItem(v: View) {
        // Does nothing without a landing URL; tracking is sent only after the landing screen is
        // opened.
        item.content().adInfo()?.landingUrl()?.let { scheme ->
            ActionRegistry.create(context, scheme).open(context)

            sendTracking(v, item.content().adInfo()?.trackingData())
            Tracker.getInstance().sendTrackingUrl(item.content().adInfo()?.clickTrackingUrl())
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registering when already resumed brings the observer up to the current state, so an
        // impression fires right away on attach.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removing on detach keeps recycled or off-screen holders from reporting impressions on
        // later resumes.
        lifecycleOwner.lifecycle.removeObserver(this)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Sends the impression again on every resume while attached, not only once per bind.
        Tracker.getInstance().sendTrackingUrl(item.content().adInfo()?.impressionTrackingUrl())
    }
}
