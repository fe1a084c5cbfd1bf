package com.ebay.kr.vip.presentation.detail.ui.customview

import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView
import com.ebay.kr.vip.presentation.detail.data.sections.FooterResponse

/**
 * Lottie animation view that also carries the footer button it stands for.
 */
class BottomFavoriteButton(context: Context, attrs: AttributeSet) :
    LottieAnimationView(context, attrs, 0) {

    var buttonData: FooterResponse.Button? = null

    /** The favorite animation as the option sheet's tap checks it: running while the view animates. */
    @JvmField
    val favoriteAnimator = FavoriteAnimator()

    /** Plays the favorite animation (the view's own animation). */
    fun playFavoriteAnimation() = playAnimation()

    inner class FavoriteAnimator {
        fun isRunning(): Boolean = isAnimating
    }

}
