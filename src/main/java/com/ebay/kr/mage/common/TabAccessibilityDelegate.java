package com.ebay.kr.mage.common;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.b_2;

/**
 * Gives the view the role description "tab" and reports whether it is the selected tab.
 */
public final class TabAccessibilityDelegate extends b_2 {
    public final boolean selected;

    public TabAccessibilityDelegate(boolean selected) {
        this.selected = selected;
    }

    @Override
    public final void d(View view, M1.f_2 nodeInfo) {
        AccessibilityNodeInfo accessibilityNodeInfo = nodeInfo.a;
        this.a.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        // The role description goes in the node extras under this key.
        accessibilityNodeInfo.getExtras().putCharSequence("AccessibilityNodeInfo.roleDescription", "tab");
        boolean isSelected = this.selected;
        // A selected tab is marked selected, then gets l(false) and h(M1.d_2.g). An unselected tab
        // only has its selected flag cleared.
        if (isSelected) {
            accessibilityNodeInfo.setSelected(true);
            nodeInfo.l(false);
            nodeInfo.h(M1.d_2.g);
        } else if (isSelected) {
            nodeInfo.l(false);
            nodeInfo.h(M1.d_2.g);
        } else {
            accessibilityNodeInfo.setSelected(false);
        }
    }
}
