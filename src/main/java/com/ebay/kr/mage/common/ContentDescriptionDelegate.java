/*
 * Replaces a node's content description with the direct children of layout joined together in
 * child order, followed by suffix. For each child, a non-null content description is used, else a
 * TextView's text is used, else the child is skipped.
 */
package com.ebay.kr.mage.common;

import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ContentDescriptionDelegate extends View.AccessibilityDelegate {
    /**
     * String concatenation turns a null suffix into the text "null" at the end.
     */
    public final String suffix;
    /**
     * Its children are read on every node build, so the description follows their current content
     * even when the view being described is a different view.
     */
    public final ConstraintLayout layout;

    public ContentDescriptionDelegate(ConstraintLayout constraintLayout, String str) {
        this.suffix = str;
        this.layout = constraintLayout;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        ViewGroup viewGroup = this.layout;
        int childCount = viewGroup.getChildCount();
        String str = "";
        // Only direct children are used, with no separators; for example, texts "Price" and
        // "1,000" with suffix " button" give "Price1,000 button".
        for (int i = 0; i < childCount; i++) {
            View childAt = viewGroup.getChildAt(i);
            if (childAt != null) {
                CharSequence contentDescription = childAt.getContentDescription();
                // A non-null description takes priority over text, even when it is empty.
                if (contentDescription == null) {
                    TextView textView = null;
                    if (childAt instanceof TextView) {
                        textView = (TextView) childAt;
                    }
                    if (textView != null) {
                        contentDescription = textView.getText();
                    } else {
                        contentDescription = null;
                    }
                }
                if (contentDescription != null) {
                    str = str + contentDescription;
                }
            }
        }
        // This replaces whatever description super set.
        accessibilityNodeInfo.setContentDescription(str + this.suffix);
    }
}
