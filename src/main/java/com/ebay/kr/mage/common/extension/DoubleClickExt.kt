package com.ebay.kr.mage.common.extension

import android.view.View

/**
 * Keeps a second tap from acting twice: the view stops taking clicks for [intervalMillis] and
 * takes them again after that (when it is still attached).
 */
fun View.preventDoubleClick(intervalMillis: Long = 500L) {
    isClickable = false
    postDelayed({ isClickable = true }, intervalMillis)
}
