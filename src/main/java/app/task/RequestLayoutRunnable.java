/*
 * Runnable that re-requests layout for a view whose last measured height carries the too-small
 * state. All three switch branches do the same check, so type does not change the result.
 */
package app.task;

import android.view.View;

public final class RequestLayoutRunnable implements Runnable {
    /**
     * Selects the switch branch; each branch behaves the same.
     */
    public final int type;

    public RequestLayoutRunnable(View view, int i) {
        this.type = i;
        this.view = view;
    }

    // Requests a new layout when the view was measured too small.
    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                View view = this.view;
                // The top byte of getMeasuredHeightAndState is the measured state (mask
                // 0xFF000000). Equality with 0x01000000 (View.MEASURED_STATE_TOO_SMALL) means the
                // view wanted more height than it was given.
                if ((view.getMeasuredHeightAndState() & -16777216) == 16777216) {
                    view.requestLayout();
                    return;
                }
                return;
            case 1:
                View view2 = this.view;
                if ((view2.getMeasuredHeightAndState() & -16777216) == 16777216) {
                    view2.requestLayout();
                    return;
                }
                return;
            default:
                View view3 = this.view;
                if ((view3.getMeasuredHeightAndState() & -16777216) == 16777216) {
                    view3.requestLayout();
                    return;
                }
                return;
        }
    }

    /**
     * View whose measured state is checked and which gets the layout request.
     */
    public final View view;
}
