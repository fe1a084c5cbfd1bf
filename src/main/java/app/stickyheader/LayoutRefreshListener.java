/*
 * Runs once on the next global layout: it unregisters itself before doing anything else, so it
 * cannot fire again. If the decoration still has a header view, it asks the parent to lay out
 * again. It then recomputes the header offset from the extras map given at construction.
 */
package app.stickyheader;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.LinkedHashMap;

public final class LayoutRefreshListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final View view;

    public final LinkedHashMap extras;

    public final StickyHeaderDecoration owner;

    public LayoutRefreshListener(
            View view, StickyHeaderDecoration stickyHeaderDecoration, LinkedHashMap linkedHashMap) {
        this.view = view;
        owner = stickyHeaderDecoration;
        extras = linkedHashMap;
    }

    @Override
    public final void onGlobalLayout() {
        StickyHeaderDecoration stickyHeaderDecoration = owner;
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // When the header has already gone, the listener just stops after unregistering.
        if (stickyHeaderDecoration.headerView == null) return;
        View parent = stickyHeaderDecoration.getParentViewGroup();
        if (parent != null) {
            parent.requestLayout();
        }
        stickyHeaderDecoration.updateHeaderOffset(extras);
    }
}
