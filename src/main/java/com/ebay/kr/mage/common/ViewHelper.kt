package com.ebay.kr.mage.common

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat

/** View setup the list item holders share: enabled state, clicks and a count's accessibility actions. */
object ViewHelper {

    /** Enables or disables [view] (a disabled count button no longer takes taps). */
    @JvmStatic
    fun setViewEnabled(view: View?, enabled: Boolean) {
        view?.isEnabled = enabled
    }

    /** Runs [action] with the tapped view on each tap of [view]. */
    @JvmStatic
    fun setOnClick(view: View?, action: (View) -> Unit) {
        view?.setOnClickListener { action(it) }
    }

    /**
     * Makes [view] an adjustable count for accessibility services: described by [label], its scroll
     * forward action raises the count ([onIncrease]) and scroll backward lowers it ([onDecrease]).
     */
    @JvmStatic
    fun setCountAccessibilityAction(view: View?, label: String?, onIncrease: (View?) -> Unit, onDecrease: (View?) -> Unit) {
        if (view == null) return
        view.contentDescription = label
        ViewCompat.replaceAccessibilityAction(view, AccessibilityActionCompat.ACTION_SCROLL_FORWARD, null) { target, _ ->
            onIncrease(target)
            true
        }
        ViewCompat.replaceAccessibilityAction(view, AccessibilityActionCompat.ACTION_SCROLL_BACKWARD, null) { target, _ ->
            onDecrease(target)
            true
        }
    }
}
