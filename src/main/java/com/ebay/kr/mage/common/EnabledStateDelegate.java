/*
 * Makes the accessibility node report the fixed enabled value on API 26 and later, after the
 * default node setup. On earlier versions the node keeps the value super gave it.
 */
package com.ebay.kr.mage.common;

import android.os.Build;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class EnabledStateDelegate extends View.AccessibilityDelegate {

    public final int type;
    public final boolean enabled;

    public EnabledStateDelegate(boolean enabled, int type) {
        this.type = type;
        this.enabled = enabled;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        // Every type value takes the same steps.
        switch (this.type) {
            case 0:
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                if (Build.VERSION.SDK_INT >= 26) {
                    accessibilityNodeInfo.setEnabled(this.enabled);
                    return;
                }
                return;
            default:
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                if (Build.VERSION.SDK_INT >= 26) {
                    accessibilityNodeInfo.setEnabled(this.enabled);
                    return;
                }
                return;
        }
    }
}
