package com.ebay.kr.mage.common;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import kotlin.jvm.functions.Function1;

/**
 * Presents a view as a seek bar to accessibility services and offers both scroll actions. A scroll
 * action runs the matching function with the view, and then the default handling runs, so the
 * caller's functions are what move the value.
 */
public final class SeekBarAccessibilityDelegate extends View.AccessibilityDelegate {
    /**
     * Set as the tooltip only on API 28 and later and only when it is non-null.
     */
    public final String tooltipText;
    public final Function1 onScrollForward;
    public final Function1 onScrollBackward;

    public SeekBarAccessibilityDelegate(String str, Function1 onScrollForward, Function1 onScrollBackward) {
        this.tooltipText = str;
        this.onScrollForward = onScrollForward;
        this.onScrollBackward = onScrollBackward;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        accessibilityNodeInfo.setClassName("android.widget.SeekBar");
        accessibilityNodeInfo.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_BACKWARD);
        accessibilityNodeInfo.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_FORWARD);
        if (Build.VERSION.SDK_INT >= 28) {
            // Below API 28 the tooltip is left unset even when text is given.
            String str = this.tooltipText;
            if (str != null) {
                accessibilityNodeInfo.setTooltipText(str);
            }
        }
    }

    @Override
    public final boolean performAccessibilityAction(View view, int action, Bundle bundle) {
        // 4096 = ACTION_SCROLL_FORWARD, 8192 = ACTION_SCROLL_BACKWARD
        if (action == 4096) {
            // Both functions are called without null checks, so each must be non-null if its
            // action can arrive; the result returned is still super's.
            this.onScrollForward.invoke(view);
        } else if (action == 8192) {
            this.onScrollBackward.invoke(view);
        }
        return super.performAccessibilityAction(view, action, bundle);
    }
}
