package com.ebay.kr.mage.common.binding

import android.view.View

/**
 * Makes the view one node for accessibility services (its content description read as a whole) when
 * [enabled]; otherwise hides it and its children from them.
 */
fun View.setAccessibilityEnabled(enabled: Boolean) {
    importantForAccessibility = if (enabled) {
        View.IMPORTANT_FOR_ACCESSIBILITY_YES
    } else {
        View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
    }
}
