package com.ebay.kr.ralmelix.feature.vip.composable;


import kotlin.jvm.functions.Function1;
import app.compose.jvm.ConstraintLayoutJvm;

/**
 * Constraint block for a carousel layout. The variant chosen at construction selects which edge of
 * firstReference the second link attaches to.
 */
public final class VipCarouselConstraintBlock implements Function1 {
    public final int variant;
    public final androidx.constraintlayout.compose.h_2 anchor;
    public final androidx.constraintlayout.compose.f_2 firstReference;
    public final androidx.constraintlayout.compose.f_2 secondReference;

    public VipCarouselConstraintBlock(androidx.constraintlayout.compose.h_2 anchor, androidx.constraintlayout.compose.f_2 firstReference,
            androidx.constraintlayout.compose.f_2 secondReference, int variant) {
        this.variant = variant;
        this.anchor = anchor;
        this.firstReference = firstReference;
        this.secondReference = secondReference;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        androidx.constraintlayout.compose.e_2 scope = (androidx.constraintlayout.compose.e_2) obj;
        // Only 0 takes the first branch, and every other value falls to the default.
        switch (variant) {
            case 0:
                ConstraintLayoutJvm.linkTo(scope.d, this.anchor, 2, 4);
                ConstraintLayoutJvm.linkTo(scope.e, this.firstReference.d, 0.0f, 6);
                ConstraintLayoutJvm.linkTo(scope.f, scope.c.e, 4, 4);
                ConstraintLayoutJvm.linkTo(scope.g, this.secondReference.d, 0.0f, 6);
                // Both branches end with the same "spread" setting and differ only in the second
                // link.
                scope.a(new androidx.constraintlayout.compose.q_2("spread"));
                return kotlin.Unit.INSTANCE;
            default:
                ConstraintLayoutJvm.linkTo(scope.d, this.anchor, 2, 4);
                // Unlike case 0, this links to firstReference.f instead of .d, with arguments 2
                // and 4.
                ConstraintLayoutJvm.linkTo(scope.e, this.firstReference.f, 2, 4);
                ConstraintLayoutJvm.linkTo(scope.f, scope.c.e, 4, 4);
                ConstraintLayoutJvm.linkTo(scope.g, this.secondReference.f, 0.0f, 6);
                scope.a(new androidx.constraintlayout.compose.q_2("spread"));
                return kotlin.Unit.INSTANCE;
        }
    }
}
