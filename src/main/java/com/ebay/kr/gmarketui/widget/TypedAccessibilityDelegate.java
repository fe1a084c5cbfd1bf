/*
 * Adjusts accessibility info according to an integer type, always after the default behavior has
 * run. Node info types 1 to 7 each change the node: they clear click handling, report a Button or
 * a Spinner class, force selection off or on, or clear the hint. Any other type leaves the node at
 * its default. For events, only type 0 changes anything: it copies the host's content description.
 * Each case calls super first, so these changes override the defaults rather than being
 * overwritten by them.
 */
package com.ebay.kr.gmarketui.widget;

import android.os.Build;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;
import android.widget.Spinner;


public final class TypedAccessibilityDelegate extends View.AccessibilityDelegate {
    public final int type;

    public TypedAccessibilityDelegate(int type) {
        this.type = type;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        switch (type) {
            case 1: {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setClickable(false);
                // The node's clickable flag and its list of actions are separate, so both are
                // changed to stop services offering a click.
                info.removeAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK);
                break;
            }
            case 2: {
                super.onInitializeAccessibilityNodeInfo(host, info);
                // Services announce the host as a button even though it is reported not clickable
                // and not checkable.
                info.setClassName(Button.class.getName());
                // The state description exists from API 30; it is emptied so no state is read.
                if (Build.VERSION.SDK_INT >= 30) {
                    info.setStateDescription("");
                }
                info.setCheckable(false);
                info.setClickable(false);
                break;
            }
            case 3: {
                super.onInitializeAccessibilityNodeInfo(host, info);
                // Services announce the host as a spinner regardless of its real class.
                info.setClassName(Spinner.class.getName());
                break;
            }
            case 4: {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setSelected(false);
                break;
            }
            case 5: {
                super.onInitializeAccessibilityNodeInfo(host, info);
                // The hint text exists from API 26; it is cleared so no hint is read.
                if (Build.VERSION.SDK_INT >= 26) {
                    info.setHintText(null);
                }
                break;
            }
            case 6: {
                super.onInitializeAccessibilityNodeInfo(host, info);
                // Type 6 does the same as type 4.
                info.setSelected(false);
                break;
            }
            case 7: {
                super.onInitializeAccessibilityNodeInfo(host, info);
                // The node is reported selected whatever the host's real selection state is.
                info.setSelected(true);
                break;
            }
            default: {
                super.onInitializeAccessibilityNodeInfo(host, info);
                // Type 0 and unknown types get the default node info unchanged.
                break;
            }
        }
    }

    @Override
    public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        switch (this.type) {
            case 0: {
                super.onPopulateAccessibilityEvent(host, event);
                // The event's content description is set to the host's current one, and a null
                // description on the host is passed along as null.
                event.setContentDescription(host.getContentDescription());
                break;
            }
            default: {
                super.onPopulateAccessibilityEvent(host, event);
                break;
            }
        }
    }

}
