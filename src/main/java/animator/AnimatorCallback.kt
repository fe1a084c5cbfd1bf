package animator

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.animation.PathInterpolator
import android.widget.TextView
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.mage.ui.common.toSpannableListDefault

/**
 * End listener of a text view's fade-out: once the view has faded to alpha 0 it takes [texts]
 * and, after a 100 ms pause, fades back in over 100 ms with an ease-out curve. [kind] is the
 * caller's selector; every kind does the same.
 */
class AnimatorCallback(
    private val view: TextView,
    private val kind: Int,
    private val texts: List<DisplayText>?,
) : AnimatorListenerAdapter() {

    private var cancelled = false

    override fun onAnimationCancel(animation: Animator) {
        cancelled = true
    }

    override fun onAnimationEnd(animation: Animator) {
        if (cancelled) return
        view.text = texts.toSpannableListDefault(view.context)
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 100
            startDelay = 100
            interpolator = PathInterpolator(0.4f, 0f, 0.2f, 1f)
            addUpdateListener { view.alpha = it.animatedValue as Float }
            start()
        }
    }
}
