/*
 * Limits a view's clicks to a width-by-height box centered horizontally on its bottom edge by
 * setting clickability on each ACTION_DOWN (0). It returns false, so the view still handles the
 * event itself.
 */
package app.navigationbar.support;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

public final class TouchAreaListener implements View.OnTouchListener {
    public final int width;
    public final int height;

    public TouchAreaListener(int i, int i2) {
        this.width = i;
        this.height = i2;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent event) {
        // Only touches inside the bottom-centered area make the view clickable.
        if (event.getActionMasked() == 0) {
            int width = view.getWidth() / 2;
            // For example, a 200x100 view with width 80 and height 40 gives Rect(60, 60, 140,
            // 100). Odd sizes round down through integer division, and Rect.contains excludes the
            // right and bottom edges.
            Rect rect = new Rect(width - (this.width / 2), view.getHeight() - this.height, width + (this.width / 2), view.getHeight());
            boolean contains = rect.contains((int) event.getX(), (int) event.getY());
            view.setClickable(contains);
            view.setLongClickable(contains);
        }
        return false;
    }
}
