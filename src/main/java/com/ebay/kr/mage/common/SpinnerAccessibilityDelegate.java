/*
 * Gives a view a spinner role with text as its node text when type is 0. Any other type keeps the
 * default role and sets text only as the tooltip, and only on API 28 and later.
 */
package com.ebay.kr.mage.common;

import android.os.Build;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class SpinnerAccessibilityDelegate extends View.AccessibilityDelegate {

    public final int type;
    public final String text;

    public SpinnerAccessibilityDelegate(String text, int type) {
        this.type = type;
        this.text = text;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        switch (this.type) {
            case 0:
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                accessibilityNodeInfo.setClassName("android.widget.Spinner");
                // The node text is set to text after super, including when text is null.
                accessibilityNodeInfo.setText(this.text);
                return;
            default:
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                if (Build.VERSION.SDK_INT >= 28) {
                    accessibilityNodeInfo.setTooltipText(this.text);
                    return;
                }
                return;
        }
    }
}
