/*
 * Keeps a partly scrolled-away sticky header aligned when its size changes. The header's size
 * along the scroll axis is captured at construction, as height when orientation is 1 and width
 * otherwise. On the next global layout the listener unregisters itself and compares that size with
 * the current one.
 */
package app.stickyheader;

import android.view.View;
import android.view.ViewTreeObserver;

public final class LayoutShiftListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final StickyHeaderDecoration owner;
    public final View view;
    public final int initialSize;

    public LayoutShiftListener(StickyHeaderDecoration stickyHeaderDecoration, View view) {
        owner = stickyHeaderDecoration;
        this.view = view;
        View headerView = stickyHeaderDecoration.headerView;
        // A missing header counts as size 0.
        initialSize =
                headerView == null
                        ? 0
                        : stickyHeaderDecoration.orientation == 1
                                ? headerView.getHeight()
                                : headerView.getWidth();
    }

    @Override
    public final void onGlobalLayout() {
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        StickyHeaderDecoration stickyHeaderDecoration = owner;
        if (stickyHeaderDecoration.headerView != null) {
            View headerView = stickyHeaderDecoration.headerView;
            int headerSize =
                    headerView == null
                            ? 0
                            : stickyHeaderDecoration.orientation == 1
                                    ? headerView.getHeight()
                                    : headerView.getWidth();
            View headerView2 = stickyHeaderDecoration.headerView;
            // Adjusts only a header pushed back along the axis (negative translation) whose size
            // actually changed.
            if ((headerView2 == null
                            ? false
                            : stickyHeaderDecoration.orientation == 1
                                    ? headerView2.getTranslationY() < 0.0f
                                    : headerView2.getTranslationX() < 0.0f)
                    && initialSize != headerSize) {
                // Shifting by old minus new size keeps the header's far edge in place. For
                // example, size 80 grows to 120 with translationY -50: the new translation is -90,
                // and the edge stays at 30.
                headerSize = initialSize - headerSize;
                View headerView3 = stickyHeaderDecoration.headerView;
                if (headerView3 != null) {
                    if (stickyHeaderDecoration.orientation == 1) {
                        headerView3.setTranslationY(headerView3.getTranslationY() + headerSize);
                    } else headerView3.setTranslationX(headerView3.getTranslationX() + headerSize);
                }
            }
        }
    }
}
