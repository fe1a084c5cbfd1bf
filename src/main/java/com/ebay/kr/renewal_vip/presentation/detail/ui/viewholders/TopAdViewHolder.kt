/*
 * Shows one top advertisement row in a list, either as a CPC text link or a DA banner, chosen by
 * comparing response.type with "CPC" or "DA". bindItem returns early when neither list has a first
 * item. The first bind of a response slides the row open, and the response's animated flag is
 * shared state that keeps later binds from replaying the animation. Content is then bound and
 * flushed before tracking runs. While the row is attached, the holder observes the lifecycle
 * owner, so it tracks impressions on attach and CPC impression IDs on each resume. clickItem
 * records click tracking before it navigates to the item's linkUrl.
 */
package com.ebay.kr.renewal_vip.presentation.detail.ui.viewholders

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import ad.AdResponse
import action.ActionRegistry
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.TopAdBinding
import com.ebay.kr.gmarketui.common.viewholder.DataBindingViewHolder
import com.ebay.kr.mage.common.extension.screenWidth
import com.ebay.kr.mage.common.extension.formatNumber
import com.ebay.kr.mage.core.tracker.Tracker
import com.ebay.kr.renewal_vip.presentation.detail.data.TopAdItem
import com.ebay.kr.renewal_vip.utils.CustomTypefaceSpan
import kotlin.math.roundToInt

/**
 * The default binding inflates top_ad without attaching it to parent; lifecycleOwner supplies the
 * resume events observed below.
 */
class TopAdViewHolder(
    parent: ViewGroup,
    val lifecycleOwner: LifecycleOwner,
    override val binding: TopAdBinding = DataBindingUtil.inflate(
        LayoutInflater.from(parent.context),
        R.layout.top_ad,
        parent,
        false)
) : DataBindingViewHolder<TopAdItem, TopAdBinding>(binding.root), DefaultLifecycleObserver {

    init {
        // Exposes this holder to the layout's binding expressions.
        binding.setViewHolder(this)
    }

    private val animationDelay = 200L
    private val animationDuration = 600L
    /**
     * 55dp converted to pixels with the system density, e.g. density 3.0 gives 165f.
     */
    private val targetHeight = 55 * Resources.getSystem().displayMetrics.density

    override fun bindItem(items: TopAdItem) {
        // With no response the row's height and content are left as they were.
        val response = items.response ?: return
        if (response.cpcItems?.firstOrNull() == null && response.daItems?.firstOrNull() == null) {
            return
        }

        // Only an explicit false animates; true or null sets the final height at once. Setting the
        // flag to true keeps a rebind of the same response, for example after scrolling, from
        // animating again.
        if (items.response?.animated == false) {
            animateIn()
            items.response?.animated = true
        } else {
            binding.root.layoutParams.height = targetHeight.toInt()
        }

        // 1. 데이터 바인딩 먼저 완료
        binding.apply {
            // Any other type string binds no content.
            when (response.type) {
                CPC_TYPE -> bindCpc(response)
                DA_TYPE -> bindDa(response)
            }
            executePendingBindings()
        }

        /**
         * 3. 트랙커는 실제 바인딩 이후에만
         */
        if (response.shouldTrack) {
            // Both run; trackCpcImpression returns early for anything that is not CPC.
            trackImpression()
            trackCpcImpression()
        }
    }

    /**
     * Both animators share delay, duration and the default interpolator, so at every frame
     * translation equals height minus targetHeight: at height 100 of 165, linkLayout sits 65 above
     * its place, and its bottom edge stays at the row's growing bottom edge.
     */
    private fun animateIn() {
        // 1. 높이 애니메이션
        val heightAnimator = ValueAnimator.ofFloat(0f, targetHeight).apply {
            startDelay = animationDelay
            duration = animationDuration
            addUpdateListener { animator ->
                val height = animator.animatedValue as Float
                // Each update writes a new height and requests a layout pass.
                binding.root.updateLayoutParams {
                    this.height = height.toInt()
                }
            }
        }
        heightAnimator.start()

        // 2. translationY 애니메이션
        val translateAnimator = ObjectAnimator.ofFloat(binding.linkLayout, "translationY", -targetHeight, 0f
        ).apply {
            startDelay = animationDelay
            duration = animationDuration
        }
        translateAnimator.start()
    }

    private fun bindCpc(response: AdResponse) {
        binding.apply {
            // The CPC item is set and the DA item cleared, so only one kind of ad data is bound.
            setCpcItem(response.cpcItems?.firstOrNull())
            linkLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.top_ad_cpc_background_color))

            when (response.cpcItems?.firstOrNull()?.displayType) {
                AdResponse.CpcItem.DisplayType.Join -> {
                    // append returns the same builder, so this.length spans the whole text, all of
                    // it bold.
                    linkText.text = SpannableStringBuilder().apply {
                        append(context.getString(R.string.top_ad_display_type_join)).apply {
                            setSpan(StyleSpan(Typeface.BOLD), 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }
                }
                AdResponse.CpcItem.DisplayType.GoodsPrice -> {
                    linkText.text = SpannableStringBuilder().apply {
                        // For a formatted text of 8 characters, indices 0–6 get the regular font
                        // and index 7 is bold.
                        append(context.getString(R.string.top_ad_display_type_goods_price, formatNumber(response.cpcItems?.firstOrNull()?.goodsPrice.toString()))).apply {
                            setSpan(ResourcesCompat.getFont(context, R.font.noto_sans_regular)?.let { CustomTypefaceSpan("", it) }, 0, this.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                        setSpan(StyleSpan(Typeface.BOLD), this.length - 1, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
                AdResponse.CpcItem.DisplayType.MonthRentalPrice -> {
                    linkText.text = SpannableStringBuilder().apply {
                        append(context.getString(R.string.top_ad_display_type_month_rental, formatNumber(response.cpcItems?.firstOrNull()?.monthRentalPrice.toString()))).apply {
                            // For 10 characters, index 0 is bold, 1–8 regular and 9 bold.
                            setSpan(StyleSpan(Typeface.BOLD), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            setSpan(ResourcesCompat.getFont(context, R.font.noto_sans_regular)?.let { CustomTypefaceSpan("", it) }, 1, this.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                        setSpan(StyleSpan(Typeface.BOLD), this.length - 1, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
                AdResponse.CpcItem.DisplayType.AvgStarPoint -> {
                    linkText.text = SpannableStringBuilder().apply {
                        append(response.cpcItems?.firstOrNull()?.avgStarPoint.toString()).apply {
                            // The whole star-point text uses the regular font.
                            setSpan(ResourcesCompat.getFont(context, R.font.noto_sans_regular)?.let { CustomTypefaceSpan("", it) }, 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }
                }
                AdResponse.CpcItem.DisplayType.DiscountRate -> {
                    // The discount rate is shown as plain text without spans.
                    linkText.text = response.cpcItems?.firstOrNull()?.discountRate
                }
                // A missing display type leaves linkText unchanged.
                null -> {}
            }
            setDaItem(null)
        }
    }

    private fun bindDa(response: AdResponse) {
        binding.apply {
            val screenWidth = context.screenWidth()
            // Pixel width to dp, e.g. 1080px at density 3.0 is 360dp and selects FIT_START; widths
            // of 680dp or more center the banner.
            val dpWidth = (screenWidth / Resources.getSystem().displayMetrics.density).roundToInt()
            daBanner.scaleType = if (dpWidth < 680) ImageView.ScaleType.FIT_START else ImageView.ScaleType.CENTER_INSIDE
            setDaItem(response.daItems?.firstOrNull())
            // The background comes from the DA item's color string, parsed by Color.parseColor
            // (forms such as #RRGGBB).
            linkLayout.setBackgroundColor(Color.parseColor(response.daItems?.firstOrNull()?.color))
            // Clearing the CPC item leaves only DA data bound.
            setCpcItem(null)
        }
    }

    /**
     * An impression is tracked on every attach, so a row scrolled back into view is counted again.
     */
    override fun onAttachedToWindow() {
        lifecycleOwner.lifecycle.addObserver(this)

        trackImpression()
    }

    /**
     * Removing the observer stops a detached row from getting resume events.
     */
    override fun onDetachedFromWindow() {
        lifecycleOwner.lifecycle.removeObserver(this)
    }

    /**
     * Resuming the screen re-sends the CPC impression ID while the row is attached.
     */
    override fun onResume(owner: LifecycleOwner) {
        trackCpcImpression()
    }

    /**
     * A CPC click is ignored when the first CPC item has no link text; for both types the click is
     * tracked and the track ID set before navigation leaves the screen.
     */
    override fun clickItem(view: View) {
        when (item.response?.type) {
            CPC_TYPE -> {
                item.response?.cpcItems?.firstOrNull()?.apply {
                    if (linkText.isNullOrEmpty()) return

                    trackClick(view, tracking?.clickId)
                    Tracker.getInstance().setTrackId(tracking?.trackId)
                    ActionRegistry.create(context, linkUrl).navigate(context)
                }
            }
            DA_TYPE -> {
                item.response?.daItems?.firstOrNull()?.apply {
                    trackClick(view, tracking?.clickId)
                    Tracker.getInstance().setTrackId(tracking?.trackId)
                    ActionRegistry.create(context, linkUrl).navigate(context)
                }
            }
        }
    }

    /**
     * For CPC this sends the first item's clickTracker; for DA it sets the impression ID as the
     * track ID and marks the response tracked.
     */
    private fun trackImpression() {
        item.response?.let {
            when (it.type) {
                CPC_TYPE -> {
                    it.cpcItems?.firstOrNull()?.tracking?.clickTracker?.send()
                }
                DA_TYPE -> {
                    Tracker.getInstance().setTrackId(it.daItems?.firstOrNull()?.tracking?.impressionId)
                    it.tracked = true
                }
            }
        }
    }

    /**
     * Only CPC responses set a track ID here, taken from the first item's impressionId.
     */
    private fun trackCpcImpression() {
        if (item.response?.type != CPC_TYPE) return

        item.response?.cpcItems?.firstOrNull()?.tracking?.let {
            Tracker.getInstance().setTrackId(it.impressionId)
        }
    }

    /**
     * Compared against response.type in bindItem, clickItem and the tracking methods.
     */
    companion object {
        private const val CPC_TYPE = "CPC"
        private const val DA_TYPE = "DA"
    }
}
