package app.node;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

import app.adapter.MultiTypeAdapter;

/**
 * The node provider from API 26 on: as NodeProviderLegacy, and the extra data the framework asks
 * for a node is passed on to the MultiTypeAdapter with the node wrapped.
 */
public class NodeProviderApi26 extends NodeProviderLegacy {
    public NodeProviderApi26(MultiTypeAdapter compat) {
        super(compat);
    }

    @Override
    public void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo info, String extraDataKey, Bundle arguments) {
        compat.onPostMessage(virtualViewId, new NodeInfo(info), extraDataKey, arguments);
    }
}
