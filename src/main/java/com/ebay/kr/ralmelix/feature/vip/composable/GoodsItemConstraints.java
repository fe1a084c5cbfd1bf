/*
 * Supplies a stateless ConstraintLayout constraint block through one shared instance. When it is
 * run on a ConstrainScope, it ties the element's top, bottom, start and end to the matching parent
 * anchors with zero margin, so the element spans the parent in both directions. It returns Unit.
 */
package com.ebay.kr.ralmelix.feature.vip.composable;


import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import app.compose.jvm.ConstraintLayoutJvm;

// Links all four sides of the item to its parent.
public final class GoodsItemConstraints implements Function1 {
    /**
     * Holds no fields, so this single instance can be reused by every caller.
     */
    public static final GoodsItemConstraints INSTANCE = new GoodsItemConstraints();

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a ConstrainScope; any other type fails here with
        // ClassCastException.
        androidx.constraintlayout.compose.ConstrainScope scope = (androidx.constraintlayout.compose.ConstrainScope) obj;
        androidx.constraintlayout.compose.HorizontalAnchorable topAnchor = scope.getTop();
        androidx.constraintlayout.compose.ConstrainedLayoutReference parent = scope.getParent();
        // Each of the four links uses margin 0.0F and the same trailing argument 6.
        ConstraintLayoutJvm.linkTo(topAnchor, parent.getTop(), 0.0F, 6);
        androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor parentBottom = parent.getBottom();
        ConstraintLayoutJvm.linkTo(scope.getBottom(), parentBottom, 0.0F, 6);
        androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor parentStart = parent.getStart();
        ConstraintLayoutJvm.linkTo(scope.getStart(), parentStart, 0.0F, 6);
        androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor parentEnd = parent.getEnd();
        ConstraintLayoutJvm.linkTo(scope.getEnd(), parentEnd, 0.0F, 6);
        // Function1 requires an object result, so the block returns Unit after applying the links.
        return Unit.INSTANCE;
    }
}
