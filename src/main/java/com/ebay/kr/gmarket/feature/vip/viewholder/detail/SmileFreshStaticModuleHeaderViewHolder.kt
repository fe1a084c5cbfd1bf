/*
 * Shows a free-shipping progress header for a fresh-delivery cart, animating the bar from the
 * amount already in the cart to the new total. Binding stores the item, hides the fill view and
 * wires the landing button. If cart data is present, it converts both amounts to positions on a 0
 * to MAX_PROGRESS scale, sets the texts and queues a width animation. An alpha animation then
 * fades the fill view in. Both animations share the same delay, duration and easing, and the width
 * animation reads the progress fields that bindCartAmount sets just before it.
 */
package com.ebay.kr.gmarket.feature.vip.viewholder.detail

import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.gmarket.feature.databinding.SmileFreshStaticModuleHeaderBinding
import com.ebay.kr.gmarket.feature.vip.data.detail.SmileFreshStaticModuleData
import com.ebay.kr.ralmelix.impressionV2.ImpressionTracker
import com.ebay.kr.gmarketui.common.viewholder.ModuleItemViewBindingHolderWithLifecycle
import com.ebay.kr.mage.common.extension.TimeProgressUtils
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.montelena.MontelenaConstants
import interpolator.CubicBezierInterpolator
import landing.LandingInfo

@StabilityInferred(parameters = 0)
class SmileFreshStaticModuleHeaderViewHolder(
    parent: ViewGroup,
    lifecycleOwner: LifecycleOwner,
    private val clickLanding: (view: View, landing: LandingInfo) -> Unit,
) : ModuleItemViewBindingHolderWithLifecycle<SmileFreshStaticModuleData, SmileFreshStaticModuleHeaderBinding>(
    SmileFreshStaticModuleHeaderBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    ),
    lifecycleOwner
) {

    /**
     * The free-shipping threshold that both amounts are divided by. It is overwritten on every
     * bind that carries cart data.
     */
    private var freeShippingPrice: Long = 0
    private var cartBeforeAmount: Long = 0
    private var cartTotalAmount: Long = 0
    /**
     * Progress positions on the 0 to MAX_PROGRESS scale; the width animation runs from
     * beforeProgress to afterProgress.
     */
    private var beforeProgress: Int = 0
    private var afterProgress: Int = 0

    override fun SmileFreshStaticModuleHeaderBinding.bindItemOnBinding(
        item: SmileFreshStaticModuleData
    ) {
        data = item
        // The fill view starts fully transparent so that startAlphaAnimation can fade it in from
        // zero on each bind.
        fillView.alpha = 0f
        landingButton.setOnClickListener {
            clickLanding(it, item.landing)
        }
        // With no cart data the progress fields keep their earlier values, no width animation is
        // queued and the texts are not updated, but the fade-in still runs.
        item.cart?.let {
            bindCartAmount(it)
            bindTexts(it.afterAddCartText, it.afterAddCartAgainText)
        }
        startAlphaAnimation()
    }

    private fun bindTexts(
        afterAddCartText: List<DisplayText>,
        afterAddCartAgainText: List<DisplayText>
    ) {
        binding.firstText = afterAddCartText
        binding.secondText = afterAddCartAgainText
    }

    private fun startAlphaAnimation() {
        // Animates an integer from 0 to 100, which updateAlpha divides by 100 to get an opacity
        // from 0.0 to 1.0.
        ValueAnimator.ofInt(0, 100).apply {
            startDelay = START_DELAY_MS
            duration = ANIMATION_DURATION_MS
            interpolator = CubicBezierInterpolator(0.400, 0.000, 0.200, 1.000)
            addUpdateListener(::updateAlpha)
        }.start()
    }

    private fun startWidthAnimation() {
        ValueAnimator.ofInt(beforeProgress, afterProgress).apply {
            startDelay = START_DELAY_MS
            duration = ANIMATION_DURATION_MS
            interpolator = CubicBezierInterpolator(0.400, 0.000, 0.200, 1.000)
            addUpdateListener(::updateWidth)
        }.start()
    }

    private fun bindCartAmount(cart: SmileFreshStaticModuleData.CartResponse) {
        cartBeforeAmount = cart.cartBeforeAmount
        // Uses the cart total when one is supplied and falls back to the item's total amount
        // otherwise.
        cartTotalAmount = cart.smileFreshCartTotalAmount?.toLong() ?: item.totalAmount
        freeShippingPrice = cart.freeShippingPrice

        // 초기 프로그레스 상태 계산
        beforeProgress = when {
            // The branch order keeps the division safe: it is only reached when the amount is
            // above 4000 and below freeShippingPrice, so the divisor is always above 4000. For
            // example, 20000 of a 40000 threshold gives 500.
            cartBeforeAmount <= 0 -> 0
            cartBeforeAmount <= 4000 -> MIN_PROGRESS
            cartBeforeAmount >= freeShippingPrice -> MAX_PROGRESS
            else -> ((cartBeforeAmount.toFloat() / freeShippingPrice) * MAX_PROGRESS).toInt()
                .coerceAtLeast(MIN_PROGRESS)
        }

        // 목표 프로그레스 상태 계산
        afterProgress = when {
            // Same rules as beforeProgress. For example, 4500 of a 40000 threshold gives 112,
            // which is raised to MIN_PROGRESS (125).
            cartTotalAmount <= 0 -> 0
            cartTotalAmount <= 4000 -> MIN_PROGRESS
            cartTotalAmount >= freeShippingPrice -> MAX_PROGRESS
            else -> ((cartTotalAmount.toFloat() / freeShippingPrice) * MAX_PROGRESS).toInt()
                .coerceAtLeast(MIN_PROGRESS)
        }

        binding.progressBar.max = MAX_PROGRESS
        binding.progressBar.progress = beforeProgress
        binding.cartTotal = TimeProgressUtils.formatAmount(cartTotalAmount)

        // Posting defers the animation to the view's message queue, so progressBar.width is read
        // after binding finishes instead of during it.
        binding.progressBar.post { startWidthAnimation() }
    }

    private fun updateAlpha(animator: ValueAnimator) {
        val alpha = animator.animatedValue as Int
        binding.fillView.alpha = alpha.toFloat() / 100
    }

    private fun updateWidth(animator: ValueAnimator) {
        val progress = animator.animatedValue as Int
        // Every frame is clamped to at least MIN_PROGRESS, so even a 0 to 0 animation draws the
        // fill at 125/1000 of the bar's width.
        val adjustedProgress = progress.coerceAtLeast(MIN_PROGRESS)
        binding.fillView.setWidth(((adjustedProgress.toFloat() / MAX_PROGRESS) * binding.progressBar.width).toInt())
        binding.progressBar.progress = adjustedProgress
    }

    override fun onAttach() {
        super.onAttach()
        // Impressions are reported each time the view is attached rather than on bind.
        ImpressionTracker.trackImpression(
            binding.root,
            item.tracking?.impression,
            MontelenaConstants.ImpressionType.IMP_VI
        )
    }

    companion object {
        // 프로그레스 바 최대값과 최소값 상수
        private const val MAX_PROGRESS = 1000
        /**
         * 125 is one eighth of MAX_PROGRESS, the smallest fill the bar shows.
         */
        private const val MIN_PROGRESS = 125

        // 애니메이션 관련 상수
        private const val ANIMATION_DURATION_MS = 300L
        private const val START_DELAY_MS = 500L
        private const val WIDTH_START_DELAY_MS = 500L
    }
}
