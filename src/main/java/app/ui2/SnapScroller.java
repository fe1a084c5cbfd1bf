/*
 * Adjusts a RecyclerView smooth scroll according to the mode number. Modes 1, 2 and 3 aim the
 * scroll at the view's centre through UiHelpers. Mode 5 slows the scroll to a fixed speed per
 * pixel. Modes 0, 1 and 4 snap vertically to the start. Any other mode falls back to the behaviour
 * of LinearSmoothScroller.
 */
package app.ui2;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

import app.ui3.UiHelpers;

public final class SnapScroller extends LinearSmoothScroller {
    public final int mode;

    public SnapScroller(Context context, int mode) {
        // super() comes first, as Java requires; the base constructor calls none of the overrides.
        super(context);
        this.mode = mode;
    }

    @Override
    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        switch (mode) {
            case 1:
                // The view's centre is subtracted from the UiHelpers value: a view spanning 100 to
                // 300 has centre 200. Modes 1, 2 and 3 share this formula, and snapPreference is
                // ignored here.
                return UiHelpers.mapIndex(boxEnd, boxStart, 2, boxStart) - ((viewEnd - viewStart) / 2 + viewStart);
            case 2:
                return UiHelpers.mapIndex(boxEnd, boxStart, 2, boxStart) - ((viewEnd - viewStart) / 2 + viewStart);
            case 3:
                return UiHelpers.mapIndex(boxEnd, boxStart, 2, boxStart) - ((viewEnd - viewStart) / 2 + viewStart);
            default:
                return super.calculateDtToFit(viewStart, viewEnd, boxStart, boxEnd, snapPreference);
        }
    }

    @Override
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        switch (mode) {
            case 5:
                // The result is milliseconds per pixel, so at 400 dpi each pixel takes 0.25 ms;
                // higher densities scroll each pixel faster.
                return 100.0F / displayMetrics.densityDpi;
            default:
                return super.calculateSpeedPerPixel(displayMetrics);
        }
    }

    @Override
    public int getVerticalSnapPreference() {
        switch (mode) {
            case 0:
                // -1 is LinearSmoothScroller.SNAP_TO_START, which aligns the target's top with the
                // list's top.
                return -1;
            case 1:
                return -1;
            case 4:
                return -1;
            default:
                return super.getVerticalSnapPreference();
        }
    }
}
