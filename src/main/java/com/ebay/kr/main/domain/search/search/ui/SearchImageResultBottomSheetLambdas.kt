package com.ebay.kr.main.domain.search.search.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

// The compiled suspend lambdas of the image search result's bottom sheet
// (SearchImageResultBottomSheetKt.SearchImageResultBottomSheet) that its Java parts build by their
// compiled names, written over the sheet's offset functions of this package. Each takes the
// values it captured and a completion, which is always null where it is built.

/**
 * The drag handler's step (BottomSheetOffsetAnimator launches one per drag delta): moves the
 * sheet's offset by [delta], kept between the expanded ([minOffsetPx]) and collapsed
 * ([maxOffsetPx]) offsets ([dragOffsetAnimation]).
 */
class `SearchImageResultBottomSheetKt$SearchImageResultBottomSheet$5$2$1$1`(
    private val offsetPx: Animatable<Float, AnimationVector1D>,
    private val delta: Float,
    private val minOffsetPx: Float,
    private val maxOffsetPx: Float,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    private val block: suspend CoroutineScope.() -> Unit = {
        dragOffsetAnimation(offsetPx, delta, minOffsetPx, maxOffsetPx)
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)
}

/**
 * The sheet's drag-stopped handler (the draggable's onDragStopped): in the sheet's [scope], settles
 * the offset by the release velocity on the expanded ([minOffsetPx]) or collapsed ([maxOffsetPx])
 * offset ([launchSettleFling]).
 */
class `SearchImageResultBottomSheetKt$SearchImageResultBottomSheet$5$3$1`(
    private val scope: CoroutineScope,
    private val offsetPx: Animatable<Float, AnimationVector1D>,
    private val minOffsetPx: Float,
    private val maxOffsetPx: Float,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Float, Continuation<Unit>) -> Any? {
    override fun invoke(dragScope: CoroutineScope, velocity: Float, continuation: Continuation<Unit>): Any? {
        launchSettleFling(scope, velocity, offsetPx, minOffsetPx, maxOffsetPx)
        return Unit
    }
}

/**
 * The sheet's opening effect (a LaunchedEffect keyed on Unit): slides the offset up to the
 * expanded offset ([animateToMinOffset]).
 */
class `SearchImageResultBottomSheetKt$SearchImageResultBottomSheet$2$1`(
    private val offsetPx: Animatable<Float, AnimationVector1D>,
    private val minOffsetPx: Float,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    private val block: suspend CoroutineScope.() -> Unit = { animateToMinOffset(offsetPx, minOffsetPx) }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)
}

/**
 * The sheet's range effect (keyed on the remembered anchors and both offsets): keeps the sheet at
 * the same relative position when the expanded or collapsed offset changes ([syncOffsetRange]).
 */
class `SearchImageResultBottomSheetKt$SearchImageResultBottomSheet$3$1`(
    private val lastOffsetRange: FloatArray,
    private val minOffsetPx: Float,
    private val maxOffsetPx: Float,
    private val offsetPx: Animatable<Float, AnimationVector1D>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    private val block: suspend CoroutineScope.() -> Unit = {
        syncOffsetRange(lastOffsetRange, minOffsetPx, maxOffsetPx, offsetPx)
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)
}

/**
 * One gesture of the sheet's pointer block (SearchImageDragHandler, through awaitEachGesture):
 * waits for the next touch down and clears [state]'s drag flag ([releaseDrag]).
 */
class `SearchImageResultBottomSheetKt$SearchImageResultBottomSheet$5$4$2$1$1`(
    private val state: DragState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (AwaitPointerEventScope, Continuation<Unit>) -> Any? {
    private val block: suspend AwaitPointerEventScope.() -> Unit = { releaseDrag(state) }

    override fun invoke(scope: AwaitPointerEventScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)
}
