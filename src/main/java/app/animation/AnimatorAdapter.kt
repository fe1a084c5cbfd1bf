/*
 * Routes Animator callbacks to one of several library and app objects; the integer type given at
 * construction picks the branch and the class that target must be. Each branch casts target and
 * does that class's end-of-animation cleanup, often by reading, writing or calling non-public
 * members through LibraryMembers. A type without a branch falls through to
 * AnimatorListenerAdapter's empty callbacks, except in onAnimationEnd, whose else branch expects a
 * PanelBinding. Only the callers keep type and target matched, and a mismatch throws
 * ClassCastException at the first callback that casts.
 */
package app.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.appcompat.widget.ActionBarOverlayLayout
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import app.internals.LibraryMembers
import com.google.android.material.motion.MaterialBottomContainerBackHelper
import android.animation.ValueAnimator
import android.view.View
import java.lang.ref.WeakReference
import app.ui.binding.BaseRecyclerBinding
import app.ui.binding.PanelBinding
import com.ebay.kr.mage.widget.CustomSwipeRefreshLayout
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.sidesheet.SideSheetBehavior

class AnimatorAdapter(
    val target: Any?,
    val type: Int
): AnimatorListenerAdapter() {
    /**
     * Used for type 9 on both end and cancel: detaches this listener, drops the animator from the
     * target's activeAnimators set and then checks whether that set is empty. With two overlapping
     * animators, only the second to finish reaches makeIdle.
     */
    fun removeAnimatorListener(animator: Animator) {
        animator.removeListener(this)
        (target as Any).let { matrix -> // zoomlayout's MatrixController (internal): its cancel listener's cleanup
            val activeAnimators = LibraryMembers.get<MutableSet<Animator>>(matrix, "activeAnimators")
            activeAnimators.remove(animator)
            // Notify once the last running animator has finished.
            if (activeAnimators.isEmpty()) {
                LibraryMembers.call<Any?>(LibraryMembers.get<Any>(matrix, "stateController"), "makeIdle\$library_release")
            }
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        when (type) {
            9 -> removeAnimatorListener(animation)
            // Material's DropdownMenuEndIconDelegate (package-private): its fade-out end refreshes the
            // icon and starts the fade-in.
            8 -> (target as Any).apply{
                LibraryMembers.call<Any?>(this, "refreshIconState")

                // Start the animator.
                LibraryMembers.get<ValueAnimator>(this, "fadeInAnim").start()
            }

            3 -> (target as CustomSwipeRefreshLayout).onRefreshAnimationEnd()
            1 -> {
                // Ends the transition and then detaches this listener, so a later run of the same
                // animator does not end the transition again.
                LibraryMembers.call<Any?>(target as androidx.transition.Transition, "end") // Transition.animate's end listener
                animation.removeListener(this)
            }
            // Notifies a copy of the drawable's callback list, so a callback that adds or removes
            // callbacks while being notified cannot disturb the iteration; onAnimationStart does
            // the same on start.
            2 -> (target as AnimatedVectorDrawableCompat).apply { ArrayList(LibraryMembers.get<ArrayList<Animatable2Compat.AnimationCallback>>(this, "mAnimationCallbacks")).forEach { it.onAnimationEnd(this) } }
            0 -> (target as MaterialBottomContainerBackHelper).apply {
                LibraryMembers.get<View>(this, "view").apply {
                    translationY = 0f
                    updateBackProgress(0f)
                }
            }
            4 -> (target as ActionBarOverlayLayout).apply {
                // Clears the running animator and the fling flag; onAnimationCancel does the same,
                // so a cancelled animation leaves the layout in the same state as a finished one.
                LibraryMembers.set(this, "mCurrentActionBarTopAnimator", null)
                LibraryMembers.set(this, "mAnimatingForFling", false)
            }
            6 -> (target as BottomSheetBehavior<*>).apply {
                LibraryMembers.call<Any?>(this, "setStateInternal", BottomSheetBehavior.STATE_HIDDEN)
                // viewRef may be null or its view already collected; then only the state changes
                // and no layout is requested. The side-sheet branch below works the same way.
                val viewRef = LibraryMembers.get<WeakReference<View>?>(this, "viewRef")
                if (viewRef?.get() != null) {
                    viewRef.get()?.requestLayout()
                }
            }
            7 -> (target as SideSheetBehavior<*>).apply {
                LibraryMembers.call<Any?>(this, "setStateInternal", SideSheetBehavior.STATE_HIDDEN)
                val viewRef = LibraryMembers.get<WeakReference<View>?>(this, "viewRef")
                if (viewRef?.get() != null) {
                    viewRef.get()?.requestLayout()
                }
            }
            10 -> {
                target as HideBottomViewOnScrollBehavior<*>
                LibraryMembers.set(target, "currentAnimator", null)
            }
            // Type 5's target is a no-argument lambda, invoked once per end; its result is
            // dropped.
            5 -> (target as () -> Any?).invoke()
            else ->{
                // Any other type treats target as a PanelBinding and flips its highlighted value:
                // true becomes false, false becomes true, and null stays null.
                super.onAnimationEnd(animation)
                (target as PanelBinding).let { it.setHighlighted(it.highlighted?.let { highlighted -> !highlighted }) }
            }
        }
    }

    /**
     * Only types 9 and 4 act on cancel. Animator.cancel also calls onAnimationEnd afterwards, so
     * for these types the end branch runs as well.
     */
    override fun onAnimationCancel(animation: Animator) {
        when (type) {
            9 -> removeAnimatorListener(animation)
            4 -> (target as ActionBarOverlayLayout).apply {
                LibraryMembers.set(this, "mCurrentActionBarTopAnimator", null)
                LibraryMembers.set(this, "mAnimatingForFling", false)
            }
            else -> super.onAnimationCancel(animation)
        }
    }

    override fun onAnimationStart(animation: Animator) {
        when (type) {
            2 -> (target as AnimatedVectorDrawableCompat).apply { ArrayList(LibraryMembers.get<ArrayList<Animatable2Compat.AnimationCallback>>(this, "mAnimationCallbacks")).forEach { it.onAnimationStart(this) } }
            else -> super.onAnimationStart(animation)
        }
    }
}
