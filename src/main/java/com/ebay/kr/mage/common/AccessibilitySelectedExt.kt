package com.ebay.kr.mage.common

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

/**
 * Lets the screen reader announce this view (a tab, a chip, a check icon) as selected or not,
 * whatever its own selected state: the node it reports carries [selected].
 */
fun View.setAccessibilitySelected(selected: Boolean) {
    accessibilityDelegate = object : View.AccessibilityDelegate() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.isSelected = selected
        }
    }
}

/**
 * Marks this view as a tab for the screen reader: it is announced as a tab, selected or not as
 * [selected] says.
 */
fun View.setTabSelected(selected: Boolean) {
    accessibilityDelegate = object : View.AccessibilityDelegate() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.className = "android.widget.TabWidget"
            info.isSelected = selected
        }
    }
}

/**
 * Lets the screen reader announce this view (a switch or check mark drawn as an image) as a
 * checkable control, checked as [checked] says.
 */
fun View.setAccessibilityChecked(checked: Boolean) {
    accessibilityDelegate = object : View.AccessibilityDelegate() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.isCheckable = true
            info.isChecked = checked
        }
    }
}
