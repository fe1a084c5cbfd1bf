package com.ebay.kr.gmarketui.common.bottom

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * Ends the navigation bar's center alert fade-out (GMKTNavigationBar.hideCenterAlert): the container
 * is gone and back at rest (in place, opaque, clickable again), and the bar may show or hide it
 * again. A cancelled fade-out ends the same way.
 */
class CenterAlertHideListener(private val view: View, private val bar: GMKTNavigationBar) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.visibility = View.GONE
        view.translationY = 0f
        view.alpha = 1f
        view.isClickable = true
        bar.hideCenterAlertAnimating = false
    }
}
