/*
 * Holds popover visibility in a Compose MutableState of Boolean with structural equality, so
 * composition reads track it and writing a different value notifies them. show, dismiss, isShown
 * and setShown are thin wrappers that read or write this same state through isVisible and
 * setVisible.
 */
package com.ralmelix.gds.compose.component.popover;

import androidx.compose.runtime.MutableState;

public final class PopoverVisibilityState {
    public final MutableState visibleState;

    public PopoverVisibilityState(boolean visible) {
        visibleState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(visible, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    public final boolean isVisible() {
        return (Boolean)visibleState.getValue();
    }

    public final void setVisible(boolean visible) {
        visibleState.setValue(visible);
    }

    public final void show() {
        setVisible(true);
    }

    public final void dismiss() {
        setVisible(false);
    }

    public final boolean isShown() {
        return isVisible();
    }

    public final void setShown(boolean shown) {
        setVisible(shown);
    }
}
