package app.ui.binding

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup

/**
 * Animates a container's height: each frame writes the animator's Int value into [layoutParams]
 * and sets them back on the container, so it re-lays out. Kind 2 is the air-ticket finder's
 * action container (ClickRouter kind 9, target its ItemMobileAirTicketFinderToggleBinding);
 * any other kind takes the target as the view itself.
 */
class ContainerHeightAnimator(
    private val layoutParams: ViewGroup.LayoutParams,
    private val kind: Int,
    private val target: Any,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        layoutParams.height = animation.animatedValue as Int
        val container: View = when (kind) {
            2 -> (target as ItemMobileAirTicketFinderToggleBinding).actionContainer
            else -> target as View
        }
        container.layoutParams = layoutParams
    }
}
