package com.ebay.kr.mage.common;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.b_2;

/**
 * Marks a view as a one-row collection with column columns. Type 0 uses the platform
 * CollectionInfo, and any other type goes through nodeInfo.n.
 */
public final class AccessibilityCollectionDelegate extends b_2 {

    public final int type;
    public final int column;

    public AccessibilityCollectionDelegate(int column, int type) {
        this.type = type;
        this.column = column;
    }

    @Override
    public final void d(View view, M1.f_2 nodeInfo) {
        switch (this.type) {
            case 0:
                // Default node setup runs first, so the collection info is added on top of it.
                View.AccessibilityDelegate accessibilityDelegate = this.a;
                AccessibilityNodeInfo accessibilityNodeInfo = nodeInfo.a;
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                // Arguments are rowCount 1, columnCount column, and not hierarchical. For example,
                // column 4 gives a 1x4 grid.
                accessibilityNodeInfo.setCollectionInfo(AccessibilityNodeInfo.CollectionInfo.obtain(1, this.column, false));
                return;
            default:
                this.a.onInitializeAccessibilityNodeInfo(view, nodeInfo.a);
                nodeInfo.n(com.google.android.gms.auth.api.signin.internal.h_2.p(false, 0, 1, this.column, 1));
                return;
        }
    }
}
