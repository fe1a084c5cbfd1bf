package com.ebay.kr.main.domain.search.result.ui

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieListener

/**
 * Shows the Big Smile animation once its file has loaded: the composition goes to the result
 * screen's Big Smile animation view ([SearchResultFragment.bigSmileLottie]), which then plays it
 * in a loop. Nothing happens when the screen no longer has the view.
 */
class BigSmileLoadListener(private val fragment: SearchResultFragment) : LottieListener<LottieComposition> {
    override fun onResult(result: LottieComposition) {
        fragment.bigSmileLottie()?.let { view ->
            view.setComposition(result)
            view.repeatCount = -1
            view.playAnimation()
        }
    }
}
