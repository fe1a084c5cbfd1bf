package com.ralmelix.elbenix.im.message.detail.bubble

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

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
        withContext(NonCancellable) {
            transitionProgress.snapTo(0f)
        }
        transitionRunning.value = false
    }
}

/**
 * CardActionPager's previous-page chevron task that PageStepAction launches (compiled lambda name;
 * null completion): animates the pager to the page before the current one.
 */
class `CardChevronButtonKt$CardActionPager$4$1$1$1`(
    private val pagerState: PagerState,
    private val navigationPage: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    private val block: suspend CoroutineScope.() -> Unit = { scrollToPreviousPage(pagerState, navigationPage) }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)
}

/**
 * CardActionPager's next-page chevron task that PageStepAction launches (compiled lambda name; null
 * completion): animates the pager to the page after the current one.
 */
class `CardChevronButtonKt$CardActionPager$4$2$1$1`(
    private val pagerState: PagerState,
    private val navigationPage: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    private val block: suspend CoroutineScope.() -> Unit = { scrollToNextPage(pagerState, navigationPage) }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)
}

/**
 * CardActionPager's page transition that CardPagerTransitionHandler launches (compiled lambda name;
 * null completion): animates the pager and the transition progress to the target page together.
 */
class `CardChevronButtonKt$CardActionPager$transitionToPage$1$1$1`(
    private val transitionProgress: Animatable<Float, AnimationVector1D>,
    private val targetPage: Int,
    private val pagerState: PagerState,
    private val transitionSpec: TweenSpec<Float>,
    private val transitionStartPage: MutableIntState,
    private val transitionTargetPage: MutableIntState,
    private val transitionRunning: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    private val block: suspend CoroutineScope.() -> Unit = { transitionToPage(transitionProgress, targetPage, pagerState, transitionSpec, transitionStartPage, transitionTargetPage, transitionRunning) }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)
}
