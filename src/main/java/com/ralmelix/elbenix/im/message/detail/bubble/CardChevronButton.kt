package com.ralmelix.elbenix.im.message.detail.bubble

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

private suspend fun scrollToPreviousPage(pagerState: PagerState, navigationPage: Int) {
    pagerState.animateScrollToPage(navigationPage - 1)
}

private suspend fun scrollToNextPage(pagerState: PagerState, navigationPage: Int) {
    pagerState.animateScrollToPage(navigationPage + 1)
}

/**
 * Animates the pager and the transition progress to [targetPage] together,
 * then resets the transition state even if the animation was cancelled.
 */
private suspend fun transitionToPage(
    transitionProgress: Animatable<Float, AnimationVector1D>,
    targetPage: Int,
    pagerState: PagerState,
    transitionSpec: TweenSpec<Float>,
    transitionStartPage: MutableIntState,
    transitionTargetPage: MutableIntState,
    transitionRunning: MutableState<Boolean>,
) {
    try {
        transitionProgress.snapTo(0f)
        // coroutineScope returns only after both animations finish; if either fails or is
        // cancelled, the other is cancelled too and the finally block still runs.
        coroutineScope {
            launch {
                pagerState.animateScrollToPage(
                    page = targetPage,
                    animationSpec = transitionSpec,
                )
            }
            launch {
                transitionProgress.animateTo(
                    targetValue = 1f,
                    animationSpec = transitionSpec,
                )
            }
        }
    } finally {
        // Start and target both become targetPage, so no transition stays pending even when the
        // animation stopped midway.
        transitionStartPage.intValue = targetPage
        transitionTargetPage.intValue = targetPage
        transitionProgress.snapTo(0f)
        transitionRunning.value = false
    }
}
