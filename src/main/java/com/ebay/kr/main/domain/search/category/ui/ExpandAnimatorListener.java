/*
 * Animator listener that, when a height animation ends, sets the ExpandableLayout's expand state
 * from the direction of the animation. It then reports that state to the layout's expand callback
 * if one is set.
 */
package com.ebay.kr.main.domain.search.category.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ExpandAnimatorListener extends AnimatorListenerAdapter {
    public final int fromHeight;
    public final ExpandableLayout expandableLayout;
    public final int toHeight;

    public ExpandAnimatorListener(int fromHeight, int toHeight, ExpandableLayout expandableLayout) {
        this.fromHeight = fromHeight;
        this.toHeight = toHeight;
        this.expandableLayout = expandableLayout;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // A negative difference means the height grew: 100 to 300 gives -200, so the state becomes
        // 0 and the callback gets false. Shrinking or equal heights, e.g. 300 to 100 or 200 to
        // 200, set expandedState and report true.
        int diff = this.fromHeight - this.toHeight;
        if (diff < 0) {
            this.expandableLayout.setMExpandState(0);
            ExpandableLayout.ExpandCallback listener = this.expandableLayout.expandListener;
            if (listener != null) {
                listener.onExpandChanged(false);
                return;
            }
            return;
        }
        ExpandableLayout expandableLayout = this.expandableLayout;
        expandableLayout.setMExpandState(expandableLayout.expandedState);
        ExpandableLayout.ExpandCallback listener2 = this.expandableLayout.expandListener;
        if (listener2 != null) {
            listener2.onExpandChanged(true);
        }
    }
}
