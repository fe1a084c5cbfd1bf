/*
 * Image button that toggles a "pick" state by swapping between an off icon and an on icon and
 * tinting it. Changing the selection through setSelected starts a 200 ms color animation. On each
 * frame the callback sets the matching icon and applies the interpolated tint, so the icon
 * switches on the first frame and the tint fades between gray and green.
 */
package com.ebay.kr.ralmelix.benchmarkable.vip.customview

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import com.ebay.kr.ralmelix.benchmarkable.R

@StabilityInferred(parameters = 0)
class PickActionButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageButton(
    context,
    attrs,
    defStyleAttr,
) {
    /**
     * Each color is resolved from the view's context on first use and then cached for the view's
     * lifetime.
     */
    private val green500 by lazy { ContextCompat.getColor(context, R.color.green_500) }
    private val gray400 by lazy { ContextCompat.getColor(context, R.color.gray_400) }

    init {
        setImageResource(R.drawable.ic_pick_off)
        setColorFilter(gray400)
        background = ContextCompat.getDrawable(context, R.drawable.bg_pick_action_button)
        scaleType = ImageView.ScaleType.CENTER_INSIDE
        isSelected = false
    }

    /**
     * Only a real state change reaches the superclass and animates, so setting the current value
     * again does nothing. Because init leaves the button unselected, the first setSelected(true)
     * animates from gray.
     */
    override fun setSelected(selected: Boolean) {
        if (isSelected != selected) {
            super.setSelected(selected)
            animateColor(selected)
        }
    }

    private fun animateColor(isPick: Boolean) {
        // Selecting runs from gray400 to green500, and deselecting runs the reverse.
        val startColor = if (isPick) gray400 else green500
        val targetColor = if (isPick) green500 else gray400

        ValueAnimator.ofObject(ArgbEvaluator(), startColor, targetColor).apply {
            duration = 200
            addUpdateListener {
                applyAnimatedState(this@PickActionButton, isPick, it)
            }
            start()
        }
    }

    private companion object {
        fun applyAnimatedState(button: PickActionButton, isPick: Boolean, animator: ValueAnimator) {
            button.setImageResource(if (isPick) R.drawable.ic_pick_on else R.drawable.ic_pick_off)
            button.setColorFilter(animator.animatedValue as Int)
        }
    }
}
