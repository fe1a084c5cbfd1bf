/*
 * Handles double taps by kind: kind 0 treats target as a ScalableFrameLayout and resets its zoom,
 * and any other kind simply consumes the tap.
 */
package com.ebay.kr.ralmelix.feature.vip.customview;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class DoubleTapListener extends GestureDetector.SimpleOnGestureListener {
    public final int kind;
    public final Object target;

    public DoubleTapListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnDoubleTapListener
    public final boolean onDoubleTap(MotionEvent event) {
        switch (this.kind) {
            // Sets the layout's scale back to its own minScale, so target must be a
            // ScalableFrameLayout; the result comes from SimpleOnGestureListener, which reports
            // the event as not consumed.
            case 0:
                ((ScalableFrameLayout) this.target).setScaleFactor(((ScalableFrameLayout) this.target).minScale);
                return super.onDoubleTap(event);
            // Returning true marks the double tap as handled for every kind other than 0.
            default:
                event.getX();
                event.getY();
                return true;
        }
    }
}
