/*
 * Requests a new layout pass for a constraint layout only when its last height measurement was
 * flagged as too small; all three kinds do the same check.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.groupcarousel;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintLayoutRelayout implements Runnable {
    public final int kind;
    public final ConstraintLayout layout;

    public ConstraintLayoutRelayout(ConstraintLayout constraintLayout, int i) {
        this.kind = i;
        this.layout = constraintLayout;
    }

    @Override
    public final void run() {
        ConstraintLayout constraintLayout;
        switch (this.kind) {
            case 0:
                constraintLayout = this.layout;
                // Masks the state bits of getMeasuredHeightAndState and compares them with the
                // too-small flag, so a layout that fit its measured height is left alone.
                if ((constraintLayout.getMeasuredHeightAndState() & (-16777216)) == 16777216) {
                    break;
                } else {
                    return;
                }
            case 1:
                constraintLayout = this.layout;
                if ((constraintLayout.getMeasuredHeightAndState() & (-16777216)) == 16777216) {
                    break;
                } else {
                    return;
                }
            default:
                constraintLayout = this.layout;
                if ((constraintLayout.getMeasuredHeightAndState() & (-16777216)) == 16777216) {
                    break;
                } else {
                    return;
                }
        }
        // Reached only through the break statements, when the flag is set.
        constraintLayout.requestLayout();
    }
}
