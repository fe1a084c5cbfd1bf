package com.ebay.kr.mage.common

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

/** Accessibility helpers the smile delivery category panel calls. */
object AccessibilityUtils {
    /** Moves the accessibility focus to [view] (once it is laid out) and announces it ([sendFocusThisView]). */
    @JvmStatic
    fun requestAccessibilityFocus(view: View) {
        view.post {
            view.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
            view.sendFocusThisView()
        }
    }
}
