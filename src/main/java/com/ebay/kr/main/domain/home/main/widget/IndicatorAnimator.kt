package com.ebay.kr.main.domain.home.main.widget

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

/**
 * Slides the home tab strip's indicator ([targetView]) sideways, from one left position to
 * another ([setRange]), by moving its left margin.
 */
class IndicatorAnimator(val targetView: View) : Animation() {

    private var from: Int = 0
    private var to: Int = 0

    fun setRange(from: Int, to: Int) {
        this.from = from
        this.to = to
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        val params = targetView.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.leftMargin = from + ((to - from) * interpolatedTime).toInt()
        targetView.layoutParams = params
    }

    override fun willChangeBounds(): Boolean = true
}
