package com.ebay.kr.mage.common.extension

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Sets the view's layout size: each size given (px, or a LayoutParams constant) replaces the
 * current one, the others stay; the view is laid out again.
 */
fun View.updateLayout(width: Int? = null, height: Int? = null) {
    val params = layoutParams ?: return
    width?.let { params.width = it }
    height?.let { params.height = it }
    layoutParams = params
}

/**
 * Keeps the parents from taking this list's touches while a gesture runs on it (a horizontal row
 * of labels inside a scrolling card): on each touch down the list asks its parents not to
 * intercept.
 */
@SuppressLint("ClickableViewAccessibility")
fun RecyclerView.disallowInterceptTouchEvent() {
    addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            if (e.actionMasked == MotionEvent.ACTION_DOWN) {
                rv.parent?.requestDisallowInterceptTouchEvent(true)
            }
            return false
        }
    })
}
