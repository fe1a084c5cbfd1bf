/*
 * Accepts a fling only when the horizontal travel is over 100px and larger than the vertical
 * travel; a null start event counts as position zero.
 */
package app.ui2;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        float diffX = Math.abs(e2.getX() - (e1 != null ? e1.getX() : 0.0F));
        float diffY = Math.abs(e2.getY() - (e1 != null ? e1.getY() : 0.0F));
        // Returning true marks the fling as consumed, so a mostly vertical or short swipe is
        // passed on.
        return diffX > 100.0F && diffX > diffY;
    }
}
