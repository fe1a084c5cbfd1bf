package lorriza.gauge

import android.animation.ValueAnimator
import android.widget.ProgressBar
import android.widget.TextView
import com.ebay.kr.lorriza.ESGaugeAnimationDialogFragment

/**
 * Receives animation updates for the gauge and writes them to the fragment's binding.
 *
 * - [kind] 0 sets the progress bar, 1 sets the formatted text, any other value sets the text color.
 */
class GaugeAnimatorListener(
    private val fragment: ESGaugeAnimationDialogFragment,
    private val kind: Int,
) : ValueAnimator.AnimatorUpdateListener {
    /**
     * Kind 0 and the color branch cast the animated value to Int; kind 1 passes it to amountFormat
     * as is.
     */
    override fun onAnimationUpdate(anim: ValueAnimator) {
        when (kind) {
            // Throws ClassCastException unless the animator produces Int values.
            0 -> (fragment.binding.progressBar as ProgressBar).progress = anim.animatedValue as Int
            1 -> (fragment.binding.valueText as TextView).text = fragment.gaugeAmountFormat.format(anim.animatedValue)
            else -> (fragment.binding.valueText as TextView).setTextColor(anim.animatedValue as Int)
        }
    }
}
