/*
 * Runs one of two actions against a StickyHeaderDecoration, chosen by the constructor used: the
 * single-argument form updates the header's elevation, and the two-argument form removes the
 * header if it is still pending. The elevation path animates the header's z-position up to
 * headerMarginPx or back to 0. It uses the view's tag to remember whether the header is currently
 * raised, so the animation starts only on a change.
 */
package app.stickyheader;

import android.view.View;

public final class ElevationTask implements Runnable {

    public final StickyHeaderDecoration owner;

    // 0 removes a pending header, any other value updates the header's elevation.
    public final int mode;

    public ElevationTask(StickyHeaderDecoration stickyHeaderDecoration) {
        mode = 1;
        owner = stickyHeaderDecoration;
    }

    @Override
    public final void run() {
        // Mode 0 comes only from the two-argument constructor; every other value takes the
        // elevation path.
        switch (mode) {
            case 0:
                StickyHeaderDecoration stickyHeaderDecoration = owner;
                // Removal happens only while headerPending is still set when the task runs.
                if (stickyHeaderDecoration.headerPending) stickyHeaderDecoration.removeHeader();
                break;
            default:
                stickyHeaderDecoration = owner;
                // Nothing is done while headerMarginPx equals -1 or there is no header view.
                if (stickyHeaderDecoration.headerMarginPx != -1.0f && stickyHeaderDecoration.headerView != null) {
                    // Elevated only while the header rests at its origin along the scroll axis.
                    if ((stickyHeaderDecoration.orientation != 1 || stickyHeaderDecoration.headerView.getTranslationY() != 0.0f) && (stickyHeaderDecoration.orientation != 0 || stickyHeaderDecoration.headerView == null || stickyHeaderDecoration.headerView.getTranslationX() != 0.0f)) {
                        View view = stickyHeaderDecoration.headerView;
                        // A non-null tag means the header is raised, so it is lowered once and the
                        // tag cleared; repeated runs in this state do nothing.
                        if (view != null && view.getTag() != null) {
                            view.setTag(null);
                            view.animate().z(0.0f);
                        }
                    } else {
                        View view = stickyHeaderDecoration.headerView;
                        // Raises the header only if it is not already marked, then tags it so
                        // later runs skip the animation.
                        if (view != null && view.getTag() == null) {
                            view.setTag(Boolean.TRUE);
                            view.animate().z(stickyHeaderDecoration.headerMarginPx);
                        }
                    }
                }
        }
    }

    /**
     * The int argument serves only to select this constructor and mode 0.
     */
    public ElevationTask(StickyHeaderDecoration stickyHeaderDecoration, int i) {
        mode = 0;
        owner = stickyHeaderDecoration;
    }
}
