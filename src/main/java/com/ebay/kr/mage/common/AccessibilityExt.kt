package com.ebay.kr.mage.common

import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat

/**
 * Offers [actions] to accessibility services on this view; each runs its handler. An action whose
 * id is a standard action id (a click, say) replaces that action's label and behaviour.
 */
fun View.setCustomActions(actions: List<CustomAction>) {
    for (action in actions) {
        ViewCompat.replaceAccessibilityAction(
            this,
            AccessibilityActionCompat(action.actionId, action.actionName),
            action.actionName,
        ) { _, _ ->
            action.actionHandler.invoke()
            true
        }
    }
}

/** Moves the accessibility focus to this view. */
fun View.sendFocusThisView() {
    sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
}
