/*
 * Shows a cart header whose progress bar moves from the cart amount before an add-to-cart to the
 * new total, measured against the free-shipping price. Binding sets the data-binding variable,
 * hides the progress fill and wires the landing button. When a cart response exists,
 * applyCartResponse stores both progress values in fields, sets the texts and posts
 * startAnimation, which reads those fields back. Separately, startAlphaAnimation fades the fill
 * in. Impression tracking on the root runs after the base class tracking.
 */
package com.ebay.kr.gmarket.benchmarkable.vip.viewholder.detail

import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.gmarket.benchmarkable.databinding.SmileFreshStaticModuleHeaderBinding
import com.ebay.kr.gmarket.benchmarkable.vip.data.detail.SmileFreshHeaderItem
import com.ebay.kr.ralmelix.impressionV2.ImpressionTracker
import com.ebay.kr.gmarketui.common.viewholder.ModuleItemViewBindingHolderWithLifecycle
import com.ebay.kr.mage.common.extension.DateFormatter
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.montelena.MontelenaConstants
import animation.BezierInterpolator
import t0.LandingInfo

@StabilityInferred(parameters = 0)
class SmileFreshStaticModuleHeaderViewHolder(
    parent: ViewGroup,
    private val lifecycleOwner: LifecycleOwner,
    private val clickLanding: (View, LandingInfo?) -> Unit
) : ModuleItemViewBindingHolderWithLifecycle<SmileFreshHeaderItem, SmileFreshStaticModuleHeaderBinding>(
    SmileFreshStaticModuleHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false),
    lifecycleOwner
) {
    companion object {
        private const val MAX_PROGRESS = 1000
        private const val MIN_PROGRESS = 125
        private const val ANIMATION_DURATION = 300L
        private const val START_DELAY = 500L
        private const val SECOND_START_DELAY = 500L
    }

    /**
     * These fields are written only by applyCartResponse and read by the posted animation. They
     * keep values from an earlier bind when the new item has no cart response.
     */
    private var cartBeforeAmount: Long = 0
    private var cartTotalAmount: Long = 0
    private var freeShippingPrice: Long = 0
    private var startProgress: Int = 0
    private var endProgress: Int = 0

    override fun trackImpression() {
        super.trackImpression()

        ImpressionTracker.track(
            binding.root,
            item.tracking?.trackingParams,
            MontelenaConstants.ImpressionType.IMP_VI
        )
    }

    override fun SmileFreshStaticModuleHeaderBinding.bindItemOnBinding(item: SmileFreshHeaderItem) {
        data = item
        progressFill.alpha = 0f  // 초기 상태를 alpha 0으로 설정

        // 랜딩버튼 클릭리스너
        landingButton.setOnClickListener { clickLanding(it, item.landing) }

        item.cartResponse?.also {
            applyCartResponse(it)
            bindTexts(
                firstText = it.afterAddCartText,
                secondText = it.afterAddCartAgainText
            )
        }

        // 페이드 인 애니메이션
        startAlphaAnimation()
    }

    private fun applyCartResponse(cartResponse: SmileFreshHeaderItem.CartResponse) {
        cartBeforeAmount = cartResponse.cartBeforeAmount
        cartTotalAmount = cartResponse.smileFreshCartTotalAmount?.toLong()
            ?: item.defaultCartTotal().toLong()
        freeShippingPrice = cartResponse.freeShippingPrice

        // 시작 progress 계산
        startProgress = when {
            cartBeforeAmount <= 0 -> 0
            cartBeforeAmount <= 4_000L -> MIN_PROGRESS  // 4,000 이하일 때는 125
            cartBeforeAmount >= freeShippingPrice -> MAX_PROGRESS  // 무료배송 금액 이상일 때는 1000
            else -> (cartBeforeAmount.toFloat() / freeShippingPrice * MAX_PROGRESS).toInt().coerceAtLeast(
                MIN_PROGRESS
            )
        }

        // Same mapping as startProgress, applied to the total after the add, which is the
        // animation's target.
        endProgress = when {
            cartTotalAmount <= 0 -> 0
            cartTotalAmount <= 4_000L -> MIN_PROGRESS  // 4,000 이하일 때는 125
            cartTotalAmount >= freeShippingPrice -> MAX_PROGRESS  // 무료배송 금액 이상일 때는 1000
            else -> (cartTotalAmount.toFloat() / freeShippingPrice * MAX_PROGRESS).toInt().coerceAtLeast(
                MIN_PROGRESS
            )
        }

        // progress bar 초기 설정
        with(binding) {
            progressBar.max = MAX_PROGRESS
            progressBar.progress = startProgress
            setCartTotalText(DateFormatter.format(cartTotalAmount))

            // progress bar가 준비될 때까지 기다린 후 애니메이션 시작
            progressBar.post { startAnimation() }
        }
    }

    private fun bindTexts(
        firstText: List<DisplayText>,
        secondText: List<DisplayText>
    ) {
        binding.setFirstText(firstText)

        binding.setSecondText(secondText)
    }

    private fun startAnimation() {
        // Runs after a 500ms delay for 300ms. Each frame sets the fill width to the same fraction
        // of the bar's current width, e.g. 500 on a 600px bar gives 300px.
        ValueAnimator.ofInt(startProgress, endProgress).apply {
            startDelay = START_DELAY
            duration = ANIMATION_DURATION
            interpolator = BezierInterpolator(0.4, 0.0, 0.2, 1.0)
            addUpdateListener { animator ->
                val actualProgress = (animator.animatedValue as Int).coerceAtLeast(MIN_PROGRESS)

                with(binding) {
                    progressFill.setWidth((progressBar.width * (actualProgress.toFloat() / MAX_PROGRESS)).toInt())
                    progressBar.progress = actualProgress
                }
            }
            start()
        }
    }

    private fun startAlphaAnimation() {
        // Steps 0 to 100 and divides by 100 to get alpha. Its own 500ms delay counts from bind,
        // not from the posted progress animation.
        ValueAnimator.ofInt(0, 100).apply {
            startDelay = SECOND_START_DELAY
            duration = ANIMATION_DURATION
            interpolator = BezierInterpolator(0.4, 0.0, 0.2, 1.0)
            addUpdateListener {
                binding.progressFill.alpha = (it.animatedValue as Int).toFloat() / 100
            }
            start()
        }
    }
}
