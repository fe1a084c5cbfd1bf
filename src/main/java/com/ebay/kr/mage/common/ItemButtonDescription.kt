package com.ebay.kr.mage.common

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

/**
 * For an item's toggle button (wish, like, alarm) whose description the caller has just set: the
 * screen reader announces it as a button and names the item first, e.g. "<item name> <add to
 * wish list>". A blank [itemName] leaves the description as it is.
 */
fun View.setItemButtonDescription(itemName: String?) {
    val description = contentDescription
    if (!itemName.isNullOrBlank()) {
        contentDescription = if (description.isNullOrEmpty()) itemName else "$itemName $description"
    }
    accessibilityDelegate = object : View.AccessibilityDelegate() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.className = "android.widget.Button"
        }
    }
}
