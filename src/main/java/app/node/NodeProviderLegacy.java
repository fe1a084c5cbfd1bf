package app.node;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import app.adapter.MultiTypeAdapter;

/**
 * The platform node provider below API 26 over a MultiTypeAdapter in its node-provider role: node
 * creation, focus lookup and actions are passed on to it, and the nodes it answers are unwrapped.
 */
public class NodeProviderLegacy extends AccessibilityNodeProvider {
    final MultiTypeAdapter compat;

    public NodeProviderLegacy(MultiTypeAdapter compat) {
        this.compat = compat;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        NodeInfo info = compat.findMenuPanel(virtualViewId);
        return info == null ? null : info.unwrap();
    }

    @Override
    public AccessibilityNodeInfo findFocus(int focus) {
        NodeInfo info = compat.getMenuPanel(focus);
        return info == null ? null : info.unwrap();
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return compat.onReceiveCommand(virtualViewId, action, arguments);
    }
}
