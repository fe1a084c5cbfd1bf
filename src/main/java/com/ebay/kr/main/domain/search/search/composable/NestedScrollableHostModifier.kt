package com.ebay.kr.main.domain.search.search.composable

import android.view.View
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalView
import kotlin.math.abs

// 부모 스크롤과 겹치는 가로 스크롤에서 부모의 터치 가로채기 여부를 조정
internal suspend fun PointerInputScope.awaitNestedScroll(view: View, state: ScrollableState){
    awaitPointerEventScope {
        var firstEvent = Offset.Zero
        while (true) {
            // The Initial pass sees each event before child composables, so the parent is told
            // before any child can consume it.
            val event = awaitPointerEvent(pass = PointerEventPass.Initial)
            val eventChange = event.changes.firstOrNull()
            eventChange?.let { change ->
                val isChangeConsumed = change.previousPressed
                val currentPosition = change.position
                val x = currentPosition.x
                val y = currentPosition.y

                // A new press claims the gesture for this view and records where the drag started.
                if (change.pressed && !isChangeConsumed) {
                    view.parent?.requestDisallowInterceptTouchEvent(true)
                    firstEvent = Offset(x, y)
                } else if (change.pressed && isChangeConsumed) {
                    val scrollAmountX = x - firstEvent.x
                    val scrollAmountY = y - firstEvent.y
                    // A mostly vertical drag hands interception back to the parent. Equal
                    // distances change nothing.
                    if (abs(scrollAmountY) > abs(scrollAmountX)) {
                        view.parent?.requestDisallowInterceptTouchEvent(false)
                    } else if(abs(scrollAmountX) > abs(scrollAmountY)) {
                        // A negative x distance means a leftward drag. The direction picks which
                        // state result decides interception.
                        val requestDisallowInterceptTouchEvent = if(scrollAmountX < 0) {
                            // left swipe
                            state.canScrollForward
                        } else {
                            // right swipe
                            state.canScrollBackward
                        }
                        view.parent?.requestDisallowInterceptTouchEvent(requestDisallowInterceptTouchEvent)
                    }
                } else if (!change.pressed && isChangeConsumed) {
                    // On release, interception is handed back to the parent.
                    view.parent?.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
    }
}

/**
 * A horizontally scrolling list inside a vertically scrolling view (the home's banner row): while
 * a drag on it goes sideways and [state] can still scroll that way, the parent view may not take
 * the touch ([awaitNestedScroll]); a vertical drag or the release hands it back.
 */
@Composable
fun Modifier.nestedScrollableHost(state: ScrollableState): Modifier {
    val view = LocalView.current
    return this.pointerInput(view, state) { awaitNestedScroll(view, state) }
}
