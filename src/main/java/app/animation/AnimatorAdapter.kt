package app.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.appcompat.widget.ActionBarOverlayLayout
import app.anim.ListenableAnimation
import app.ui.binding.BaseRecyclerBinding
import app.ui.binding.PanelBinding
import com.ebay.kr.mage.widget.CustomSwipeRefreshLayout
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.sidesheet.SideSheetBehavior

/**
 * One listener class serves many targets. `type` chooses the cast and the reaction, so `target`
 * must match the type it is paired with, or the cast throws ClassCastException.
 */
class AnimatorAdapter(
    val target: Any?,
    val type: Int
): AnimatorListenerAdapter() {
    fun removeAnimatorListener(animator: Animator) {
        // This runs for both end and cancel, so a cancelled animator leaves `o` the same way a
        // finished one does.
        animator.removeListener(this)
        (target as com.otaliastudios.zoom.internal.matrix.b_2).let { matrix ->
            matrix.o.remove(animator)
            // Notify once the last running animator has finished.
            if (matrix.o.isEmpty()) {
                matrix.c.a(0)
            }
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        when (type) {
            9 -> removeAnimatorListener(animation)
            8 -> (target as com.google.android.material.textfield.h_2).apply{
                q()

                // Start the animator.
                r.start()
            }

            3 -> (target as CustomSwipeRefreshLayout).onRefreshAnimationEnd()
            1 -> {
                (target as BaseRecyclerBinding).onAnimationFinished()
                // The listener detaches after its first end, so a reused animator won't call
                // onAnimationFinished again.
                animation.removeListener(this)
            }
            // The snapshot copy lets a listener add or remove listeners during onEnd without
            // disturbing this iteration.
            2 -> (target as ListenableAnimation).apply { ArrayList(listeners).forEach { it.onEnd(this) } }
            // This resets the translation and the offset to zero, so the view rests at its
            // laid-out position.
            0 -> (target as SlideAnimation).apply {
                view.apply {
                    translationY = 0f
                    setOffset(0f)
                }
            }
            // Cancel clears the same two fields, so this state is reset however the animation
            // stops.
            4 -> (target as ActionBarOverlayLayout).apply {
                w = null
                j = false
            }
            6 -> (target as BottomSheetBehavior<*>).apply {
                L(BottomSheetBehavior.STATE_HIDDEN)
                if (U?.get() != null) {
                    U.get()?.requestLayout()
                }
            }
            7 -> (target as SideSheetBehavior<*>).apply {
                x(SideSheetBehavior.STATE_HIDDEN)
                if (p?.get() != null) {
                    p.get()?.requestLayout()
                }
            }
            10 -> {
                target as HideBottomViewOnScrollBehavior<*>
                target.i = null
            }
            5 -> (target as () -> Any?).invoke()
            else ->{
                // Every type not listed above toggles the highlight. A null `highlighted` stays
                // null.
                super.onAnimationEnd(animation)
                (target as PanelBinding).let { it.setHighlighted(it.highlighted?.let { highlighted -> !highlighted }) }
            }
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        when (type) {
            9 -> removeAnimatorListener(animation)
            4 -> (target as ActionBarOverlayLayout).apply {
                w = null
                j = false
            }
            else -> super.onAnimationCancel(animation)
        }
    }

    /**
     * Only type 2 forwards the start; the other types get the adapter's default.
     */
    override fun onAnimationStart(animation: Animator) {
        when (type) {
            2 -> (target as ListenableAnimation).apply { ArrayList(listeners).forEach { it.onStart(this) } }
            else -> super.onAnimationStart(animation)
        }
    }
}
