/*
 * Turns an integer ValueAnimator into vertical scrolling of a ViewGroup. Each frame scrolls by the
 * difference between the new animated value and the previous frame's value.
 */
package com.ebay.kr.main.domain.search.category.ui;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

// Scrolls the view by the change of the animated value on each frame.
public final class CPPCategoryScrollListener implements ValueAnimator.AnimatorUpdateListener {
    public int delta;
    /**
     * Starts at 0, so an animation from 0 to 300 scrolls 300 pixels in total, while one starting
     * at 100 jumps 100 on its first frame.
     */
    public int previousValue;
    public final ViewGroup view;

    public CPPCategoryScrollListener(ViewGroup viewGroup) {
        this.view = viewGroup;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.delta = ((Integer) valueAnimator.getAnimatedValue()).intValue() - this.previousValue;
        this.previousValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        this.view.scrollBy(0, this.delta);
    }
}
