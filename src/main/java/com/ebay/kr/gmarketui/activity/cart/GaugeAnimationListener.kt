/*
 * Updates the gauge dialog's views on each frame from an Int animated value: kind 0 fades the
 * third and sequential texts, kind 1 moves the progress bar and the fourth text's width, and any
 * other kind fades the fourth text.
 */
package com.ebay.kr.gmarketui.activity.cart

import android.animation.ValueAnimator

/**
 * kind
 * = 0 overlay, 1 gaugeWidth, else alpha
 */
class GaugeAnimationListener internal constructor(private val fragment: SFGaugeAnimationDialogFragment, private val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                fragment.binding.thirdText.alpha = animation.animatedValue as Int / 100f
                fragment.binding.sequentialText.alpha = animation.animatedValue as Int / 100f
            }
            1 -> {
                val value = animation.animatedValue as Int
                // The width only grows: a value of 50 with a max of 100 on a 400-pixel bar gives
                // 200, which is kept unless the text is already wider.
                fragment.binding.fourthText.width = (value.toFloat() / fragment.maxGaugeValue.toFloat() * fragment.binding.progressBar.width).toInt().let {
                    if (fragment.binding.fourthText.width <= it)
                        it
                    else
                        fragment.binding.fourthText.width
                }
                fragment.binding.progressBar.progress = value
            }
            else -> {
                fragment.binding.fourthText.alpha = animation.animatedValue as Int / 100f
            }
        }
    }

}
