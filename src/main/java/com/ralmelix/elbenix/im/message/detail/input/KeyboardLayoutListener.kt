package com.ralmelix.elbenix.im.message.detail.input

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.MutableIntState
import kotlin.jvm.internal.Ref

/**
 * Follows the soft keyboard's height under [view]: on each layout it measures how much of the root
 * view the window's visible frame leaves uncovered at the bottom, and when that differs from the
 * last height seen ([lastHeight], starting at 0) stores it in [height].
 */
class KeyboardLayoutListener(
    private val view: View,
    private val lastHeight: Ref.IntRef,
    private val height: MutableIntState,
) : ViewTreeObserver.OnGlobalLayoutListener {

    private val frame = Rect()

    override fun onGlobalLayout() {
        view.getWindowVisibleDisplayFrame(frame)
        val keyboardHeight = (view.rootView.height - frame.bottom).coerceAtLeast(0)
        if (keyboardHeight != lastHeight.element) {
            lastHeight.element = keyboardHeight
            height.intValue = keyboardHeight
        }
    }
}
