package com.ebay.kr.mage.common

import android.view.View

/** View set-up shared by the screens. */
object ViewUtils {
    /**
     * Readies a backdrop view (an empty area that a tap dismisses something from): it takes the taps
     * (clickable) and, as it carries no content, is left out of accessibility focus.
     */
    @JvmStatic
    fun initView(view: View) {
        view.isClickable = true
        view.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
    }
}
