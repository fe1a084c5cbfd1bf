/*
 * Drives a PickActionButton's look during a color animation: on each frame it sets the icon chosen
 * by selected and then tints it with the animator's current value.
 */
package com.ebay.kr.ralmelix.feature.vip.customview;

import android.animation.ValueAnimator;

public final class PickActionColorListener implements ValueAnimator.AnimatorUpdateListener {
    public final boolean selected;
    public final PickActionButton button;

    public PickActionColorListener(PickActionButton pickActionButton, boolean selected) {
        this.button = pickActionButton;
        this.selected = selected;
    }

    /**
     * Runs on every animation frame, so the icon is set again each time before the tint is
     * applied.
     */
    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.button.setImageResource(this.selected ? 2131231315 : 2131231314);
        PickActionButton pickActionButton = this.button;
        // The animator must produce Integer values, such as ARGB colors, or this cast throws
        // ClassCastException.
        pickActionButton.setColorFilter(((Integer) valueAnimator.getAnimatedValue()).intValue());
    }
}
