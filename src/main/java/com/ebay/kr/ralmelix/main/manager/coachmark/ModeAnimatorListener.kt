/*
 * Routes one Animator.AnimatorListener to a different behavior for each integer mode and casts the
 * target to the type that mode expects, so a mismatched target throws ClassCastException. At the
 * end of an animation, mode 0 dismisses a coach mark dialog, modes 1 and 3 post a FrameInvalidator
 * on a gauge dialog's progress bar, mode 2 detaches listeners and clears a drawable's color
 * filter, mode 4 logs and runs a Runnable, and mode 5 invokes a lambda. Any other mode drives a
 * navigation bar's banner on start, end and cancel. No mode reacts to repeat.
 */
package com.ebay.kr.ralmelix.main.manager.coachmark

import android.animation.Animator
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ProgressBar
import app.task.FrameInvalidator
import common.CommonUtils
import com.ebay.kr.lorriza.ESGaugeAnimationDialogFragment
import com.ebay.kr.gmarketui.activity.cart.SFGaugeAnimationDialogFragment
import com.ebay.kr.gmarketui.common.bottom.GMKTNavigationBar
import android.animation.ValueAnimator
import kotlin.jvm.internal.Ref

class ModeAnimatorListener(val target: Any, val mode: Int) : Animator.AnimatorListener
{
	/** Mode 5: runs [onEnd] when the animation ends (the gauge dialogs' delayed dismiss), nothing else. */
	constructor(onEnd: () -> Unit) : this(onEnd, 5)

	override fun onAnimationStart(animation: Animator)
	{
		when (mode)
		{
			0 ->
			{
			}
			1 ->
			{
			}
			2 ->
			{
			}
			3 ->
			{
			}
			4 ->
			{
			}
			5 ->
			{
			}
			else ->
			{
				// On start (other modes), the bar marks its first load, swaps the floating button
				// for the bottom banner and restarts the 5000 ms centerAlertRunnable timer;
				// removing it first leaves at most one pending post.
				val self = (target as GMKTNavigationBar)
				val viewModel = self.viewModel
				viewModel?.isFirstLoad = true
				self.binding.bottomBanner.setVisibility(View.VISIBLE)
				self.binding.floatingButtonContainer.setVisibility(View.INVISIBLE)
				self.removeCallbacks(self.centerAlertRunnable)
				self.postDelayed(self.centerAlertRunnable, 5000)
			}
		}
	}

	override fun onAnimationRepeat(animation: Animator)
	{
		when (mode)
		{
			0 ->
			{
			}
			1 ->
			{
			}
			2 ->
			{
			}
			3 ->
			{
			}
			4 ->
			{
			}
			5 ->
			{
			}
			else ->
			{
			}
		}
	}

	override fun onAnimationEnd(animation: Animator)
	{
		when (mode)
		{
			0 ->
			{
				(target as CoachMarkDialogFragment).dismissAllowingStateLoss()
			}
			1 ->
			{
				val self = (target as SFGaugeAnimationDialogFragment)
				// Posted after holdDuration milliseconds; mode 3 does the same with colorDelay.
				self.binding.progressBar.postDelayed(
					FrameInvalidator(
						self,
						24
					), self.holdDuration
				)
			}
			2 ->
			{
				// Detaches every listener from the animator, this one included, so it fires no
				// further for that animator.
				animation.removeAllListeners()
				(target as Ref.ObjectRef<Drawable?>).element?.colorFilter = null
			}
			3 ->
			{
				val self = (target as ESGaugeAnimationDialogFragment)
				(self.binding.progressBar as ProgressBar).postDelayed(
					FrameInvalidator(
						self,
						12
					), self.colorDelay
				)
			}
			4 ->
			{
				CommonUtils.logDebug(
					"ScreenFlashView",
					"ScreenFlash#apply: onAnimationEnd")
				(target as Runnable).run()
			}
			5 ->
			{
				(target as () -> Unit).invoke()
			}
			else ->
			{
				// End undoes start: the pending alert is dropped, isFirstLoad becomes false, the
				// banner is hidden and the floating button is shown.
				val self = (target as GMKTNavigationBar)
				self.removeCallbacks(self.centerAlertRunnable)
				val viewModel = self.viewModel
				viewModel?.isFirstLoad = false
				self.binding.bottomBanner.setVisibility(View.INVISIBLE)
				self.binding.floatingButtonContainer.setVisibility(View.VISIBLE)
			}
		}
	}

	override fun onAnimationCancel(animation: Animator)
	{
		when (mode)
		{
			0 ->
			{
			}
			1 ->
			{
			}
			2 ->
			{
			}
			3 ->
			{
			}
			4 ->
			{
			}
			5 ->
			{
			}
			else ->
			{
				// Cancel repeats the end reset, so an interrupted animation leaves the bar in the
				// same state as a finished one.
				val self = (target as GMKTNavigationBar)
				self.removeCallbacks(self.centerAlertRunnable)
				val viewModel = self.viewModel
				viewModel?.isFirstLoad = false
				self.binding.bottomBanner.setVisibility(View.INVISIBLE)
				self.binding.floatingButtonContainer.setVisibility(View.VISIBLE)
			}
		}
	}
}
