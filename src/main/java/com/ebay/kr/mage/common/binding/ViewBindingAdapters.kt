package com.ebay.kr.mage.common.binding

import android.view.View
import androidx.core.view.ViewCompat

/** Binding adapters for plain views. */
object ViewBindingAdapters {
    /**
     * Sets how accessibility services and touch treat [view]: as a heading, as a clickable control,
     * and as the selected one of its group.
     */
    @JvmStatic
    fun setViewAttributes(view: View, isHeading: Boolean, isClickable: Boolean, isSelected: Boolean) {
        ViewCompat.setAccessibilityHeading(view, isHeading)
        view.isClickable = isClickable
        view.isSelected = isSelected
    }
}
