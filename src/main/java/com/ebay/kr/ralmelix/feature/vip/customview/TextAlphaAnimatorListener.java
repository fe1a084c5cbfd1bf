/*
 * Copies a running float animation onto a SequentialTextView's alpha on each frame; both kinds
 * apply the animated value the same way.
 */
package com.ebay.kr.ralmelix.feature.vip.customview;

import android.animation.ValueAnimator;

public final class TextAlphaAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final SequentialTextView textView;

    public TextAlphaAnimatorListener(SequentialTextView sequentialTextView, int kind) {
        this.kind = kind;
        this.textView = sequentialTextView;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                // The animator must produce Float values, for example from 0 to 1, or the cast
                // throws ClassCastException.
                this.textView.setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
            default:
                this.textView.setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
        }
    }
}
