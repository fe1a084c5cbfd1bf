/*
 * Turns pinch gestures into zoom state on a ScalableFrameLayout. Each scale step multiplies the
 * layout's scaleFactor, clamps it between minScale and maxScale, recomputes the lowest allowed
 * translations and requests a redraw. From scale begin to scale end the parent is asked not to
 * intercept touches, so the pinch stays with this layout.
 */
package com.ebay.kr.ralmelix.feature.vip.customview;

import android.view.ScaleGestureDetector;

public final class ScalableZoomListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final ScalableFrameLayout layout;

    public ScalableZoomListener(ScalableFrameLayout scalableFrameLayout) {
        this.layout = scalableFrameLayout;
    }

    @Override // android.view.ScaleGestureDetector.SimpleOnScaleGestureListener, android.view.ScaleGestureDetector.OnScaleGestureListener
    public final boolean onScale(ScaleGestureDetector detector) {
        // The height is read from the view on the first scale step that finds none stored yet;
        // measuredWidth is used as already stored.
        if (this.layout.measuredHeight == 0.0f) {
            this.layout.measuredHeight = this.layout.getHeight();
        }
        // Records that a pinch has changed the scale.
        this.layout.scaled = true;
        ScalableFrameLayout scalableFrameLayout = this.layout;
        scalableFrameLayout.scaleFactor = scalableFrameLayout.scaleFactor * detector.getScaleFactor();
        // Clamps to maxScale first and then to minScale, so minScale wins if it were the larger.
        // Example: a factor of 1.5 times a step of 2.0 gives 3.0, which a maxScale of 2.5 cuts to
        // 2.5.
        this.layout.scaleFactor = Math.min(this.layout.scaleFactor, this.layout.maxScale);
        this.layout.scaleFactor = Math.max(this.layout.minScale, this.layout.scaleFactor);
        ScalableFrameLayout scalableFrameLayout2 = this.layout;
        // The lowest translation is the size minus the scaled size: a width of 1000 at scale 2
        // gives -1000, the extra width that can be panned past the left edge, and at scale 1 it is
        // 0.
        scalableFrameLayout2.minTranslateX = scalableFrameLayout2.measuredWidth - (this.layout.measuredWidth * this.layout.scaleFactor);
        ScalableFrameLayout scalableFrameLayout3 = this.layout;
        scalableFrameLayout3.minTranslateY = scalableFrameLayout3.measuredHeight - (this.layout.scaleFactor * this.layout.measuredHeight);
        // Redraws so the new factor and limits take effect.
        this.layout.invalidate();
        return true;
    }

    /**
     * Lets the parent intercept touches again once the pinch is over.
     */
    @Override // android.view.ScaleGestureDetector.SimpleOnScaleGestureListener, android.view.ScaleGestureDetector.OnScaleGestureListener
    public final void onScaleEnd(ScaleGestureDetector detector) {
        this.layout.getParent().requestDisallowInterceptTouchEvent(false);
    }

    /**
     * Returning true accepts the gesture, so onScale calls follow.
     */
    @Override // android.view.ScaleGestureDetector.SimpleOnScaleGestureListener, android.view.ScaleGestureDetector.OnScaleGestureListener
    public final boolean onScaleBegin(ScaleGestureDetector detector) {
        this.layout.getParent().requestDisallowInterceptTouchEvent(true);
        return true;
    }
}
