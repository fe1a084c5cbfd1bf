/*
 * A ViewFlipper whose detach catches any exception thrown by the base detach and stops flipping
 * instead of rethrowing.
 */
package com.ebay.kr.renewal_vip.presentation.detail.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.ViewFlipper

class ContentViewFlipper (context: Context, attrs: AttributeSet? = null) : ViewFlipper(context, attrs) {
    override fun onDetachedFromWindow() {
        try {
            super.onDetachedFromWindow()
        } catch (e: Exception) {
            stopFlipping()
        }
    }
}
