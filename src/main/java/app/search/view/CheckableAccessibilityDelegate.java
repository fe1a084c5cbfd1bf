/*
 * Makes a row announce itself to accessibility services as a checkable control, a check box for
 * kind 0 and a radio button for any other kind, with its checked state read from the owner each
 * time the node is built.
 */
package app.search.view;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class CheckableAccessibilityDelegate extends View.AccessibilityDelegate {
    public final int kind;
    public final MiniFilterViewHolder owner;
    public CheckableAccessibilityDelegate(MiniFilterViewHolder owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        // Both branches run the default setup first, so the host's text and actions stay, and then
        // override only the class name and checked state. Reading owner.checked here means the
        // node reflects the latest bind or toggle.
        switch (this.kind) {
            case 0:
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setClassName((CharSequence) "android.widget.CheckBox");
                info.setCheckable(true);
                info.setChecked(this.owner.checked);
                break;
            default:
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setClassName((CharSequence) "android.widget.RadioButton");
                info.setCheckable(true);
                info.setChecked(this.owner.checked);
                break;
        }
    }
}
