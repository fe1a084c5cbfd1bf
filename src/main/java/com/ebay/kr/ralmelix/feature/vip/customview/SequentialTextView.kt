/*
 * Binding adapter that shows one list of display texts. When a second list is also given, it fades
 * the view out after a delay and hands the sequent texts to the end callback. The running
 * ValueAnimator is kept on the view, so the next binding can cancel it before setting new text.
 */
package com.ebay.kr.ralmelix.feature.vip.customview

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.PathInterpolator
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import animator.AnimatorCallback
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.mage.ui.common.toSpannableListDefault

class SequentialTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    /**
     * Holds only the latest sequence animator, replaced on each sequenced bind.
     */
    private var sequenceAnimator: ValueAnimator? = null

    companion object {
        @JvmStatic
        @BindingAdapter("showTexts", "showTextsSequent")
        fun showTexts(view: SequentialTextView, showTexts: List<DisplayText>?, showTextsSequent: List<DisplayText>?) {
            // A rebind stops the earlier fade, so its end listener cannot bring back the old texts.
            view.sequenceAnimator?.cancel()
            // A cancelled fade may have left the view partly transparent.
            view.alpha = 1f

            // If either list is null or empty, no sequence runs. showTexts wins when it is
            // non-null (even if empty), then showTextsSequent, else the text is empty.
            if (showTexts.isNullOrEmpty() || showTextsSequent.isNullOrEmpty()) {
                view.text = when {
                    showTexts != null -> showTexts.toSpannableListDefault(view.context)
                    showTextsSequent != null -> showTextsSequent.toSpannableListDefault(view.context)
                    else -> ""
                }
            }
            else {
                view.text = showTexts.toSpannableListDefault(view.context)

                // Show the first texts, then switch to the sequent ones after a delay
                val valueAnimator = ValueAnimator.ofFloat(1.0f, 0.0f).apply {
                    view.sequenceAnimator = this
                    // Waits 1800 ms, then fades alpha from 1 to 0 over 100 ms. The control points
                    // lie on the diagonal, so the curve is linear.
                    duration = 100
                    startDelay = 1800
                    interpolator = PathInterpolator(0.25f, 0.25f, 0.75f, 0.75f)
                    addUpdateListener(TextAlphaAnimatorListener(view, 0))
                    addListener(
                        AnimatorCallback(view, 3, showTextsSequent)
                    )
                    start()
                }
            }
        }
    }
}
