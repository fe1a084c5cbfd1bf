package com.ebay.kr.mage.common.extension

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.ebay.kr.montelena.MontelenaConstants.ViewTagKeys

/**
 * Re-checks at once whether this view and the views inside it are shown, instead of waiting for the
 * next layout pass: each view's impression layout listener (the one a MontelenaTracker registers
 * under its layout listener tag) runs now, so a view that has just become visible, e.g. a card
 * scrolled into a nested list, sends its impression.
 */
fun View.updateVisibilityImmediately() {
    (getTag(ViewTagKeys.getLayoutListenerKey()) as? ViewTreeObserver.OnGlobalLayoutListener)?.onGlobalLayout()
    if (this is ViewGroup) {
        for (index in 0 until childCount) {
            getChildAt(index).updateVisibilityImmediately()
        }
    }
}
