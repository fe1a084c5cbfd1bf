/*
 * Provides the collection role for a single row of cells, used on views that go through AndroidX
 * accessibility delegates.
 */
package com.ebay.kr.mage.common;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import app.internals.LibraryMembers;

/**
 * Marks a view as a one-row collection with column columns. Type 0 uses the platform
 * CollectionInfo, and any other type is the collection item at that column of row 0.
 */
public final class AccessibilityCollectionDelegate extends AccessibilityDelegateCompat {

    public final int type;
    public final int column;

    /**
     * The constructor takes column before type, the reverse of the field order, so callers must
     * pass arguments in that order.
     */
    public AccessibilityCollectionDelegate(int column, int type) {
        this.type = type;
        this.column = column;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat nodeInfo) {
        switch (this.type) {
            case 0:
                // The delegate stored under mOriginalDelegate fills in the default node first, so
                // the collection info added next is not replaced by it.
                View.AccessibilityDelegate accessibilityDelegate = LibraryMembers.get(this, "mOriginalDelegate");
                AccessibilityNodeInfo accessibilityNodeInfo = nodeInfo.unwrap();
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                // Declares 1 row by column columns, not hierarchical; for example, column 4
                // describes a 1 x 4 strip.
                accessibilityNodeInfo.setCollectionInfo(AccessibilityNodeInfo.CollectionInfo.obtain(1, this.column, false));
                return;
            default:
                ((View.AccessibilityDelegate) LibraryMembers.get(this, "mOriginalDelegate")).onInitializeAccessibilityNodeInfo(view, nodeInfo.unwrap());
                // Arguments are row 0, row span 1, column index column, column span 1, not a
                // heading; for example, column 2 makes this the third cell of row 0.
                nodeInfo.setCollectionItemInfo(AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain(0, 1, this.column, 1, false));
                return;
        }
    }
}
