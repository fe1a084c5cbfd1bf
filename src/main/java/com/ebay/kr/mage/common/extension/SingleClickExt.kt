package com.ebay.kr.mage.common.extension

import android.view.View

/**
 * Sets a click listener that ignores clicks following an accepted one too closely (a double tap
 * runs [block] once), through [DebouncedClickListener].
 */
fun View.setOnSingleClickListener(intervalMillis: Long = 500L, block: (View) -> Unit) {
    // DebouncedClickListener compares System.nanoTime() differences, so the interval goes in as
    // nanoseconds.
    setOnClickListener(DebouncedClickListener({ view: View -> block(view) }, intervalMillis * 1_000_000L))
}
