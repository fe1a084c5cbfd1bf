package com.ebay.kr.ralmelix.lupin.popcorn

import android.view.View
import android.view.animation.Animation
import com.ebay.kr.gmarketui.common.bottom.GMKTNavigationBar

/**
 * Ends the navigation bar's bottom banner animations. caseId 1 is the banner's slide-down: when it
 * ends the banner is made invisible and the bar's hide flag cleared; unless keepHidden, the bar
 * may show its floating banner again.
 */
class NavBarAnimationListener(
    private val bar: GMKTNavigationBar,
    private val caseId: Int,
    private val keepHidden: Boolean,
) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {
        when (caseId) {
            1 -> {
                bar.binding.bottomBanner.visibility = View.INVISIBLE
                bar.hideBottomBannerAnimating = false
                if (!keepHidden) {
                    bar.showFloatingAlert()
                }
            }
        }
    }

    override fun onAnimationRepeat(animation: Animation?) {}
}
