/*
 * Supplies the constraint block for one element in a Compose ConstraintLayout, selected by
 * `variant`. Every variant links the element's start to the given vertical anchor and its end to
 * the parent's end, and fills the width between those two links. Variant 0 places the element
 * between the top of the first reference and the top of the second. Any other variant places it
 * between the bottom of the first reference and the bottom of the second.
 */
package com.ebay.kr.ralmelix.feature.vip.composable;


import kotlin.jvm.functions.Function1;
import app.compose.jvm.ConstraintLayoutJvm;

/**
 * The four fields are fixed at construction, so one instance always applies the same constraints
 * each time the layout invokes it.
 */
public final class VipCarouselConstraintBlock implements Function1 {
    public final int variant;
    /**
     * Vertical line that the constrained element's start edge is linked to, in both branches.
     */
    public final androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor anchor;
    /**
     * Reference whose top or bottom edge, depending on `variant`, bounds the element from above.
     */
    public final androidx.constraintlayout.compose.ConstrainedLayoutReference firstReference;
    public final androidx.constraintlayout.compose.ConstrainedLayoutReference secondReference;

    public VipCarouselConstraintBlock(androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor anchor, androidx.constraintlayout.compose.ConstrainedLayoutReference firstReference,
            androidx.constraintlayout.compose.ConstrainedLayoutReference secondReference, int variant) {
        this.variant = variant;
        this.anchor = anchor;
        this.firstReference = firstReference;
        this.secondReference = secondReference;
    }

    /**
     * Casts the argument to ConstrainScope, so the layout must call this with its own scope; any
     * other object throws ClassCastException. Always returns Unit.
     */
    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        androidx.constraintlayout.compose.ConstrainScope scope = (androidx.constraintlayout.compose.ConstrainScope) obj;
        // Only 0 selects the first layout; every other value, negative ones included, takes the
        // default branch.
        switch (variant) {
            case 0:
                ConstraintLayoutJvm.linkTo(scope.getStart(), this.anchor, 2, 4);
                ConstraintLayoutJvm.linkTo(scope.getTop(), this.firstReference.getTop(), 0.0f, 6);
                ConstraintLayoutJvm.linkTo(scope.getEnd(), scope.getParent().getEnd(), 4, 4);
                ConstraintLayoutJvm.linkTo(scope.getBottom(), this.secondReference.getTop(), 0.0f, 6);
                // Fill-to-constraints sizes the element to the span between its start and end
                // links instead of its own content width.
                scope.setWidth(androidx.constraintlayout.compose.Dimension.Companion.getFillToConstraints());
                return kotlin.Unit.INSTANCE;
            default:
                ConstraintLayoutJvm.linkTo(scope.getStart(), this.anchor, 2, 4);
                // Unlike case 0, this links to firstReference.getBottom() instead of .d, with arguments 2
                // and 4.
                ConstraintLayoutJvm.linkTo(scope.getTop(), this.firstReference.getBottom(), 2, 4);
                ConstraintLayoutJvm.linkTo(scope.getEnd(), scope.getParent().getEnd(), 4, 4);
                ConstraintLayoutJvm.linkTo(scope.getBottom(), this.secondReference.getBottom(), 0.0f, 6);
                scope.setWidth(androidx.constraintlayout.compose.Dimension.Companion.getFillToConstraints());
                return kotlin.Unit.INSTANCE;
        }
    }
}
