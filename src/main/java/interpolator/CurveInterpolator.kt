package interpolator

import android.view.animation.Interpolator
import android.view.animation.PathInterpolator

/**
 * The easing curves of the screens' transitions, picked by [kind]: 0 linear, 1 the standard
 * ease-in-out (cubic Bezier 0.4, 0, 0.2, 1), 2 decelerate (0, 0, 0.2, 1), 3 accelerate
 * (0.4, 0, 1, 1); any other kind is linear.
 */
class CurveInterpolator(private val kind: Int) : Interpolator {
    private val curve: Interpolator? = when (kind) {
        1 -> PathInterpolator(0.4f, 0f, 0.2f, 1f)
        2 -> PathInterpolator(0f, 0f, 0.2f, 1f)
        3 -> PathInterpolator(0.4f, 0f, 1f, 1f)
        else -> null
    }

    override fun getInterpolation(input: Float): Float = curve?.getInterpolation(input) ?: input
}
