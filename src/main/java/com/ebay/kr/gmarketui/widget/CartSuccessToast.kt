/*
 * Shows a centred add-to-cart toast in a host view group with a pop-up animation and a Lottie
 * animation, then hides it after a delay and removes its view. Control runs from show, to the
 * popup end, to a delayed hide job, to the end of the hide animation, to a posted removal; a tap
 * jumps straight to hide. The flags isShowing, isAnimating and removalPending let a show that
 * arrives mid-hide reuse the attached view and cancel the pending removal. If an animation
 * resource is null, its step is skipped.
 */
package com.ebay.kr.gmarketui.widget

import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout

import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.CartSuccessToastBinding
import com.ebay.kr.mage.common.extension.visible

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import com.ebay.kr.mage.concurrent.AppDispatchers

class CartSuccessToast(
    private val parent: ToastHost,
) {
    /**
     * The host's viewGroup supplies the Context for inflation and removal posting; isFinishing
     * blocks show() and skips view removal.
     */
    interface ToastHost {
        val isFinishing: Boolean
        val viewGroup: ViewGroup?
        fun addView(content: FrameLayout?)
        fun removeView(content: FrameLayout?)
    }

    /**
     * This is the main-thread context that the delayed hide switches to, so hide() touches views
     * on the main thread.
     */
    private val dispatchContext = SupervisorJob() + AppDispatchers.main()
    private var isShowing = false
    /**
     * This is true between an animation's start and end; hide() is ignored while it is set, so a
     * hide cannot cut into the popup or restart a running hide.
     */
    private var isAnimating = false
    private val showAnimation: Animation?
    private val hideAnimation: Animation?
    private val delayMillis = 500L
    private var hideJob: Job? = null
    // Set while a posted removal is due; a show clears it, so the removal leaves the new toast.
    private var removalPending = false

    private val binding = CartSuccessToastBinding.inflate(LayoutInflater.from(parent.viewGroup?.context)).apply {
        val size =
            //Lottie width, height 고정
            parent.viewGroup?.context?.resources?.getDimension(R.dimen.cart_success_toast_size)?.toInt()

        background.setBackgroundResource(R.drawable.bg_toast_success_cart)

        lottieView.run {
            setAnimation(R.raw.cart_animation)
            layoutParams = layoutParams.apply {
                // If size is null because the host has no context, the Lottie view is laid out as
                // 0 by 0.
                width = size ?: 0
                height = size ?: 0
            }
        }
    }

    private val toastView: FrameLayout? = parent.viewGroup?.context?.let {
        FrameLayout(it).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
            )
            addView(binding.root)
            // A tap starts the hide, but hide() does nothing while the popup is still animating.
            setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) hide()
                // 터치 이벤트를 소비하지 않음
                false
            }
        }
    }

    init {
        // The popup runs for 300 ms with overshoot, and its end starts the hide timer rather than
        // hiding directly.
        showAnimation = AnimationUtils.loadAnimation(parent.viewGroup?.context, R.anim.toast_popup)?.apply {
            interpolator = OvershootInterpolator()
            duration = 300L
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(p0: Animation?) {
                    toastView?.alpha = 1f
                    isAnimating = true
                }

                override fun onAnimationEnd(p0: Animation?) {
                    // isAnimating is cleared after this call, which still works because the job
                    // calls hide() only after its 500 ms delay.
                    startHideToCartAnim()
                    isAnimating = false
                }

                override fun onAnimationRepeat(p0: Animation?) {}
            })
        }
        hideAnimation = AnimationUtils.loadAnimation(parent.viewGroup?.context, R.anim.toast_disapper)?.apply {
            interpolator = AccelerateDecelerateInterpolator()
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(p0: Animation?) {
                    isAnimating = true
                }
                override fun onAnimationRepeat(p0: Animation?) {}

                override fun onAnimationEnd(p0: Animation?) {
                    // A show() during the hide replaced the view's animation, so this end must not
                    // blank or remove the new toast.
                    if (toastView?.animation === showAnimation) return
                    toastView?.alpha = 0f
                    isAnimating = false
                    scheduleRemoval()
                }
            })
        }
    }

    /**
     * Cancelling hideJob drops any timer still waiting. removalPending marks the posted removal as
     * live until show() clears it.
     */
    private fun scheduleRemoval() {
        hideJob?.cancel()
        hideJob = null

        removalPending = true
        // Removal runs 100 ms later on the view group's queue; with no viewGroup nothing is posted
        // and removalPending stays set.
        parent.viewGroup?.postDelayed({ removeToast(this@CartSuccessToast) }, 100L)
    }

    companion object {
        private fun removeToast(toast: CartSuccessToast) {
            // A show() between posting and running clears the flag, so a stale removal stops here
            // and the re-shown toast stays.
            if (!toast.removalPending) return
            toast.removalPending = false
            // While the host is finishing, the view is left attached, but isShowing is still
            // reset.
            if (!toast.parent.isFinishing) {
                toast.parent.removeView(toast.toastView)
            }
            toast.isShowing = false
        }
    }

    private fun startHideToCartAnim() {
        // Only one hide timer is kept. For example, a show at 0 ms ends its popup at 300 ms, and
        // hide() then runs near 800 ms on the main thread.
        if (hideJob?.isActive == true) hideJob?.cancel()
        hideJob = CoroutineScope(AppDispatchers.background()).launch {
            delay(delayMillis) // 지정된 딜레이
            withContext(dispatchContext) {
                hide()
            }
        }
    }
    private fun playAnimation(repeatCount: Int) {
        binding.lottieView.apply {
            visible()
            setRepeatCount(repeatCount)
            D()
        }
    }

    fun hide() {
        if (isShowing && !(isAnimating)) {
            if (hideAnimation != null) toastView?.startAnimation(hideAnimation)
            else scheduleRemoval()
        }
    }

    fun show() {
        if (parent.isFinishing) return
        // A repeated show keeps the attached view and restarts its popup instead of adding a
        // second copy.
        if(!isShowing) {
            parent.addView(toastView)
            isShowing = true
        }
        else toastView?.clearAnimation()
        removalPending = false
        // With no popup animation, the hide timer starts at once.
        if (showAnimation != null) toastView?.startAnimation(showAnimation)
        else startHideToCartAnim()
        // A repeat count of 0 plays the Lottie cart animation once per show.
        playAnimation(0)
    }
}
