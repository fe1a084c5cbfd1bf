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

/** The same debounced click listener ([setOnSingleClickListener]) under the name the filter tabs write. */
fun View.setDebouncedClickListener(intervalMillis: Long = 500L, block: (View) -> Unit) =
    setOnSingleClickListener(intervalMillis, block)
