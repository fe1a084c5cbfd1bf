package com.ebay.kr.common

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * A touch listener that leaves every touch to the view (it consumes none), set where a list must
 * not take a listener its holders left behind; [kind] names the screen that sets it (3: the search
 * result's list).
 */
class OnTouchNoop(@JvmField val kind: Int) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean = false
}
