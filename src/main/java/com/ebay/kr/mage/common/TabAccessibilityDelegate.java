/*
 * Marks a view as a tab for accessibility services through AndroidX delegates, and reports its
 * fixed selected state.
 */
package com.ebay.kr.mage.common;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import app.internals.LibraryMembers;

public final class TabAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final boolean selected;

    /**
     * Captured once, so a change in tab selection needs a new delegate.
     */
    public TabAccessibilityDelegate(boolean selected) {
        this.selected = selected;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat nodeInfo) {
        AccessibilityNodeInfo accessibilityNodeInfo = nodeInfo.unwrap();
        ((View.AccessibilityDelegate) LibraryMembers.get(this, "mOriginalDelegate")).onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        // The role is stored in the node's extras under the roleDescription key, so services that
        // read that key announce the view as "tab".
        accessibilityNodeInfo.getExtras().putCharSequence("AccessibilityNodeInfo.roleDescription", "tab");
        boolean isSelected = this.selected;
        // A selected tab is marked selected, then is made not clickable and loses its click action. An unselected tab
        // only has its selected flag cleared.
        if (isSelected) {
            accessibilityNodeInfo.setSelected(true);
            nodeInfo.setClickable(false);
            nodeInfo.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK);
        } else if (isSelected) {
            nodeInfo.setClickable(false);
            nodeInfo.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK);
        } else {
            accessibilityNodeInfo.setSelected(false);
        }
    }
}
