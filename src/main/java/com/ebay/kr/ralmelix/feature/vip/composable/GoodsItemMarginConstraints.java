/*
 * Positions a ConstraintLayout element just below a sibling reference, with one of two margin
 * layouts chosen by variant. Variant 0 places the top 12 below the sibling's bottom and pins both
 * horizontal sides to the parent with 20 on each side, so the element's width follows the
 * parent's. Any other variant sets only the start, 16 from the parent's start, and the top, 10
 * below the sibling. In that case no end or bottom link is made.
 */
package com.ebay.kr.ralmelix.feature.vip.composable;


import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import app.compose.jvm.ConstraintLayoutJvm;

public final class GoodsItemMarginConstraints implements Function1 {
    // Selects which set of constraints is applied.
    public final int variant;
    /**
     * The sibling whose bottom anchor the element's top is linked to in both variants.
     */
    public final /* synthetic */ androidx.constraintlayout.compose.ConstrainedLayoutReference $best;

    public GoodsItemMarginConstraints(androidx.constraintlayout.compose.ConstrainedLayoutReference best, int variant) {
        this.variant = variant;
        this.$best = best;
    }

    @Override
    public final Object invoke(Object obj) {
        // 0 selects the full-width layout; every other value selects the start-aligned layout.
        switch (variant) {
            case 0:
                {
                    androidx.constraintlayout.compose.ConstrainScope scope = (androidx.constraintlayout.compose.ConstrainScope) obj;
                    ConstraintLayoutJvm.linkTo(scope.getTop(), this.$best.getBottom(), 12, 4);
                    androidx.constraintlayout.compose.ConstrainedLayoutReference parent = scope.getParent();
                    androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor parentStart = parent.getStart();
                    // Shared by the start and end links, so the two horizontal margins always
                    // match.
                    float horizontalMargin = 20;
                    ConstraintLayoutJvm.linkTo(scope.getStart(), parentStart, horizontalMargin, 4);
                    androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor parentEnd = parent.getEnd();
                    ConstraintLayoutJvm.linkTo(scope.getEnd(), parentEnd, horizontalMargin, 4);
                    return Unit.INSTANCE;
                }
            default:
                {
                    androidx.constraintlayout.compose.ConstrainScope scope = (androidx.constraintlayout.compose.ConstrainScope) obj;
                    // Only the start is linked horizontally, so the end is left free.
                    ConstraintLayoutJvm.linkTo(scope.getStart(), scope.getParent().getStart(), 16, 4);
                    androidx.constraintlayout.compose.ConstrainedLayoutReference best = this.$best;
                    ConstraintLayoutJvm.linkTo(scope.getTop(), best.getBottom(), 10, 4);
                    return Unit.INSTANCE;
                }
        }
    }
}
