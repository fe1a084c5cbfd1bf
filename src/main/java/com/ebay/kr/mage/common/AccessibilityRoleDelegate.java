/*
 * Gives a view a button, checkbox, radio button or toggle button role for accessibility services,
 * chosen by type. The node's checked, selected and expand or collapse state come from the fixed
 * active flag and from the live selection of targetView, which may differ from the view passed in.
 * For types 0 and 1, performAccessibilityAction turns expand and collapse into a click on
 * targetView, so the button's own click handling does the toggling.
 */
package com.ebay.kr.mage.common;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityRoleDelegate extends View.AccessibilityDelegate {

    /**
     * 0 is an expandable button that also follows targetView selection, 1 is an expandable button
     * that follows active only, 2 is a checkbox, 3 is a radio button, and any other value is a
     * toggle button.
     */
    public final int type;
    /**
     * Its isSelected state is read on each node build, and for types 0 and 1 it receives
     * performClick.
     */
    public final View targetView;
    /**
     * Captured once, so a change in state needs a new delegate; targetView selection, by contrast,
     * is read afresh each time.
     */
    public final boolean active;

    public AccessibilityRoleDelegate(View view, int type, boolean active) {
        this.type = type;
        this.targetView = view;
        this.active = active;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        int type = this.type;
        View anchor = this.targetView;
        boolean active = this.active;
        switch (type) {
            case 0:
                // Every branch calls super first so the default node is in place before the role
                // and state are overridden.
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                accessibilityNodeInfo.setClassName("android.widget.Button");
                // When active is true it takes priority over targetView selection, and the node
                // offers collapse.
                if (active) {
                    accessibilityNodeInfo.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_COLLAPSE);
                    return;
                }
                // A selected targetView also offers collapse, and the selected flag is cleared so
                // the node is not announced as selected.
                if (anchor.isSelected()) {
                    accessibilityNodeInfo.setSelected(false);
                    accessibilityNodeInfo.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_COLLAPSE);
                    return;
                }
                // Neither active nor selected, so the node offers expand.
                accessibilityNodeInfo.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_EXPAND);
                return;
            case 1:
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                accessibilityNodeInfo.setClassName("android.widget.Button");
                if (active) {
                    accessibilityNodeInfo.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_COLLAPSE);
                    return;
                } else {
                    accessibilityNodeInfo.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_EXPAND);
                    return;
                }
            case 2:
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                accessibilityNodeInfo.setClassName("android.widget.CheckBox");
                accessibilityNodeInfo.setCheckable(true);
                // The checkbox is checked if targetView is selected or active is true; for
                // example, unselected with active false gives unchecked.
                if (anchor.isSelected()) {
                    accessibilityNodeInfo.setChecked(true);
                    accessibilityNodeInfo.setSelected(false);
                    return;
                } else {
                    accessibilityNodeInfo.setChecked(active);
                    return;
                }
            case 3:
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                accessibilityNodeInfo.setClassName("android.widget.RadioButton");
                accessibilityNodeInfo.setCheckable(true);
                // A selected radio button is checked, not clickable and has no click action, and
                // its selected flag is cleared.
                if (anchor.isSelected()) {
                    accessibilityNodeInfo.setChecked(true);
                    accessibilityNodeInfo.setSelected(false);
                    accessibilityNodeInfo.setClickable(false);
                    accessibilityNodeInfo.removeAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK);
                    return;
                }
                // When only active is true the click action is removed, but clickable stays as
                // super left it.
                if (active) {
                    accessibilityNodeInfo.setChecked(true);
                    accessibilityNodeInfo.removeAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK);
                    return;
                } else {
                    accessibilityNodeInfo.setChecked(false);
                    return;
                }
            default:
                // The toggle button follows the checkbox rule: checked when targetView is
                // selected, otherwise checked equals active.
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                accessibilityNodeInfo.setClassName("android.widget.ToggleButton");
                accessibilityNodeInfo.setCheckable(true);
                if (anchor.isSelected()) {
                    accessibilityNodeInfo.setChecked(true);
                    accessibilityNodeInfo.setSelected(false);
                    return;
                } else {
                    accessibilityNodeInfo.setChecked(active);
                    return;
                }
        }
    }

    @Override
    public boolean performAccessibilityAction(View view, int action, Bundle bundle) {
        int type = this.type;
        View anchor = this.targetView;
        switch (type) {
            case 0:
                // 262144 = ACTION_EXPAND, 524288 = ACTION_COLLAPSE
                if (action == 262144 || action == 524288) {
                    // The click goes to targetView, not to the view argument, and super still runs
                    // afterwards with the same action.
                    anchor.performClick();
                }
                return super.performAccessibilityAction(view, action, bundle);
            case 1:
                if (action == 262144 || action == 524288) {
                    anchor.performClick();
                }
                return super.performAccessibilityAction(view, action, bundle);
            // Types 2 and above do not handle actions themselves.
            default:
                return super.performAccessibilityAction(view, action, bundle);
        }
    }

}
