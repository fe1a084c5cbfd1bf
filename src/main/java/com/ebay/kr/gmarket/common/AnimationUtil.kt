package com.ebay.kr.gmarket.common

import android.view.View

/** View animations the shop screens share. */
object AnimationUtil {
    private const val FADE_DURATION = 300L

    /**
     * Fades [fadeInView] in while [fadeOutView] fades out (then GONE); [onEnd] runs once the fade
     * is over.
     */
    @JvmStatic
    fun fadeInFadeOutAnimation(fadeInView: View, fadeOutView: View, onEnd: () -> Unit) {
        fadeInView.alpha = 0f
        fadeInView.visibility = View.VISIBLE
        fadeInView.animate().alpha(1f).setDuration(FADE_DURATION).start()
        fadeOutView.animate().alpha(0f).setDuration(FADE_DURATION).withEndAction {
            fadeOutView.visibility = View.GONE
            fadeOutView.alpha = 1f
            onEnd()
        }.start()
    }
}
