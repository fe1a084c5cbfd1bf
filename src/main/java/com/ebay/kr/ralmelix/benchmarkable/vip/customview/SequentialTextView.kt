/*
 * Text view that, when bound with two non-empty text lists, shows the first, fades it out, swaps
 * in the second and fades it back in. The binding adapter starts the fade-out and leaves the swap
 * to an end listener, which then starts the fade-in. Whichever animator is running is stored in
 * sequenceAnimator, so a new binding can cancel the step in progress.
 */
package com.ebay.kr.ralmelix.benchmarkable.vip.customview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.databinding.BindingAdapter
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.mage.ui.common.toCharSequence

@StabilityInferred(parameters = 1)
class SequentialTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {
    /**
     * Holds whichever fade animator is running, so that rebinding can stop it.
     */
    private var sequenceAnimator: ValueAnimator? = null

    companion object {

        @JvmStatic
        @BindingAdapter(value = ["firstText", "secondText"], requireAll = false)
        fun bindTexts(
            sequentialTextView: SequentialTextView,
            firstText: List<DisplayText>?,
            secondText: List<DisplayText>?,
        ) {
            // Cancelling and restoring full alpha first means a rebind during a fade starts from a
            // visible, idle view.
            sequentialTextView.sequenceAnimator?.cancel()
            sequentialTextView.sequenceAnimator = null
            sequentialTextView.alpha = 1f
            if (!firstText.isNullOrEmpty() && !secondText.isNullOrEmpty()) {
                sequentialTextView.text = firstText.toCharSequence(sequentialTextView.context)
                // The first text stays for 1800 ms and then fades out over 100 ms. The cubic
                // control points lie on the diagonal, so the fade is linear.
                ValueAnimator.ofFloat(1f, 0f).apply {
                    sequentialTextView.sequenceAnimator = this
                    duration = 100
                    startDelay = 1800
                    interpolator = PathInterpolatorCompat.create(0.25f, 0.25f, 0.75f, 0.75f)
                    addUpdateListener { applyAlpha(sequentialTextView, it) }
                    addListener(AnimationEndListener(sequentialTextView, secondText))
                    start()
                }
            } else {
                // When only one usable list is given, the first non-null list is shown without
                // animation, or empty text if both are null.
                sequentialTextView.text = firstText?.let { it.toCharSequence(sequentialTextView.context) }
                    ?: secondText?.let { it.toCharSequence(sequentialTextView.context) }
                            ?: ""
            }
        }

        private fun applyAlpha(view: SequentialTextView, animator: ValueAnimator) {
            view.alpha = animator.animatedValue as Float
        }

        private class AnimationEndListener(
            private val view: SequentialTextView,
            private val list: List<DisplayText>,
        ) : AnimatorListenerAdapter() {
            /**
             * A cancelled animator also delivers an end callback, so this flag stops a cancelled
             * fade-out from swapping the text anyway.
             */
            private var cancelled = false

            override fun onAnimationCancel(animation: Animator) {
                cancelled = true
            }

            override fun onAnimationEnd(animation: Animator) {
                if (cancelled) return
                view.text = list.toCharSequence(view.context)

                // The fade-in is stored so a later bind can cancel it. It has no end listener, so
                // the sequence stops after one pass.
                view.sequenceAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
                    duration = 100
                    startDelay = 100
                    interpolator = PathInterpolatorCompat.create(0.4f, 0f, 0.2f, 1f)
                    addUpdateListener { applyAlpha(view, it) }
                    start()
                }
            }
        }
    }
}
