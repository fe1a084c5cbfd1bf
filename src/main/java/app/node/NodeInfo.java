package app.node;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * An accessibility node as the project's node providers hand it around: it wraps the platform's
 * AccessibilityNodeInfo, which unwrap gives back to the framework.
 */
public final class NodeInfo {
    private final AccessibilityNodeInfo info;

    public NodeInfo(AccessibilityNodeInfo info) {
        this.info = info;
    }

    public AccessibilityNodeInfo unwrap() {
        return info;
    }
}
