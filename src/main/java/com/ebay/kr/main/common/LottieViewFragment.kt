/*
 * Builds, replays, pauses and tears down one Lottie animation view, held as child 0 of a
 * FrameLayout that the subclass supplies. makeLottieView creates and URL-loads a new view only
 * when the parent is non-null, empty and the header app bar is expanded. A private load listener
 * then runs the caller's callback and starts playback. Otherwise an existing first child is reused
 * and replayed at once. startLottieAnimation is the shared playback step, resetLottieView rewinds
 * and hides, and clearLottieView empties the parent so the next call builds afresh.
 */
package com.ebay.kr.main.common

import android.animation.ValueAnimator
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.get
import com.ebay.kr.gmarketui.common.header.manager.HeaderManager
import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx

@StabilityInferred(parameters = 1)
open class LottieViewFragment : BaseFragment() {
    fun makeLottieView(
        parent: FrameLayout?,
        url: String?,
        adjustWidth: Boolean = false,
        isLooping: Boolean?,
        successCallbacks: (() -> Unit)? = null,
        failureCallbacks: (() -> Unit)? = null
    ) {
        // A null URL does nothing: no view is built, no existing view is replayed and neither
        // callback runs.
        if (url == null) {
            return
        }
        if (parent != null && parent.childCount == 0) {
            // If the parent is empty but the app bar is not expanded, or its state is unknown,
            // nothing is created and control falls to the reuse path, which finds no child.
            if (HeaderManager.getAppBarState().value?.peekContent() == HeaderManager.AppBarState.STATE_EXPANDED) {
                val ex = LottieAnimationViewEx(requireContext());
                // With adjustWidth the width wraps content and adjustViewBounds with FIT_XY lets
                // the width follow the drawable's aspect against the full height; otherwise the
                // view fills the parent and crops.
                ex.layoutParams = FrameLayout.LayoutParams(
                    if (adjustWidth) FrameLayout.LayoutParams.WRAP_CONTENT else FrameLayout.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, Gravity.NO_GRAVITY
                )
                ex.setScaleType(if (adjustWidth) ImageView.ScaleType.FIT_XY else ImageView.ScaleType.CENTER_CROP)
                ex.adjustViewBounds = adjustWidth
                parent.addView(ex)
                // Callbacks are not run here; the listener runs them once the URL load succeeds or
                // fails.
                ex.loadAnimationFromUrl(url, LottieAnimationCallback(successCallbacks, this, isLooping, ex, failureCallbacks))
                // Returning keeps the reuse path below from also firing the success callback for
                // the view just added.
                return;
            }
        }
        // Otherwise reuse the view that is already attached, if there is one
        runCatching { parent?.get(0) }.getOrNull()?.also {
            // get(0) on an empty parent throws, and runCatching turns that into null so nothing
            // runs; the success callback fires for any first child, even one that is not a
            // LottieAnimationViewEx.
            successCallbacks?.invoke()
            if (it is LottieAnimationViewEx) {
                startLottieAnimation(isLooping ?: false, it)
            }
        }
    }

    /**
     * Stops the animation and drops the drawable of a Lottie first child, then removes every
     * child, so a later makeLottieView sees an empty parent and builds a new view.
     */
    fun clearLottieView(parent: FrameLayout?) {
        if (parent != null) {
            if(parent.childCount > 0){
                val child = parent.getChildAt(0)
                (child as? LottieAnimationViewEx)?.apply {
                        cancelAnimation()
                        clearAnimation()
                        setImageDrawable(null)
                }
            }

            parent.removeAllViews()
        }
    }

    fun stopLottieView(parent: FrameLayout?) {
        // getChildAt returns null for an empty parent instead of throwing, so a null or empty
        // parent is a no-op.
        val child = parent?.getChildAt(0)
        child?.also {
            (it as? LottieAnimationViewEx)?.let { lav ->
                resetLottieView(lav)
            }
        }
    }

    /**
     * Rewinds to frame 0 and hides the view; only startLottieAnimation makes it visible again.
     */
    fun resetLottieView(animationView: LottieAnimationViewEx) {
        animationView.pauseAnimation()
        animationView.progress = 0f
        animationView.visibility = View.GONE
    }


    /**
     * Carries the looping flag and target view from makeLottieView so that a successful load can
     * start playback on that same view.
     */
    private class LottieAnimationCallback(
        val successCallbacks: (() -> Unit)?,
        val fragment: LottieViewFragment,
        val isLooping: Boolean?,
        val ex: LottieAnimationViewEx,
        val failureCallbacks: (() -> Unit)?
    ) : LottieAnimationViewEx.OnLoadListener {

        override fun onSuccess() {
            successCallbacks?.invoke()

            fragment.startLottieAnimation(isLooping = isLooping ?: false, lav = ex)
        }

        override fun onFailure() {
            failureCallbacks?.invoke()
        }
    }

    /**
     * Makes both the view and its parent visible and restarts from frame 0; looping sets an
     * infinite repeat count, otherwise 0 plays once.
     */
    fun startLottieAnimation(isLooping: Boolean = false, lav: LottieAnimationViewEx) {
        lav.apply {
            // Image assets referenced by the animation are resolved under this folder.
            imageAssetsFolder = "assets/"
            (parent as? ViewGroup)?.visibility = View.VISIBLE
            visibility = View.VISIBLE
            repeatCount = if (isLooping) {
                ValueAnimator.INFINITE
            } else 0
            progress = 0f
            playAnimation()
        }
    }

    /**
     * [makeLottieView] under the names the home's top passes: the view fills its parent, [repeat]
     * says whether it loops, [onSuccess] runs once it shows and [onFail] when it cannot load.
     */
    fun makeLottieView(
        parent: FrameLayout?,
        url: String?,
        repeat: Boolean?,
        onSuccess: (() -> Unit)? = null,
        onFail: (() -> Unit)? = null
    ) = makeLottieView(parent, url, false, repeat, onSuccess, onFail)

    /**
     * A sponsor's lottie: as [makeLottieView], with the view's width following the animation when
     * [adjustWidth] is set.
     */
    fun makeSponsorLottieView(
        parent: FrameLayout?,
        url: String?,
        adjustWidth: Boolean,
        isLooping: Boolean?,
        onSuccess: (() -> Unit)? = null,
        onFail: (() -> Unit)? = null
    ) = makeLottieView(parent, url, adjustWidth, isLooping, onSuccess, onFail)

    /** Pauses the lottie in [parent], where it stands (a coach mark covers it). */
    fun pauseLottieView(parent: FrameLayout?) {
        (parent?.getChildAt(0) as? LottieAnimationViewEx)?.pauseAnimation()
    }
}
