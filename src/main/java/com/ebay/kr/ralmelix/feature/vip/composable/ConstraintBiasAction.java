package com.ebay.kr.ralmelix.feature.vip.composable;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.compose.jvm.ConstraintLayoutJvm;

/**
 * Runs one constraint block on the constrain scope passed in, chosen by kind. Kind 0 links two
 * scope edges to edges of the stored anchors. Every other kind links one edge to the anchors and
 * the other two to the scope's own parent, then sets a horizontal bias.
 */
public final class ConstraintBiasAction implements Function1 {
    public final int kind;
    public final androidx.constraintlayout.compose.f_2 anchors;

    public ConstraintBiasAction(androidx.constraintlayout.compose.f_2 anchors, int kind) {
        this.kind = kind;
        this.anchors = anchors;
    }

    @Override
    public final Object invoke(Object scope) {
        switch (this.kind) {
            case 0:
                androidx.constraintlayout.compose.e_2 constrainAs = (androidx.constraintlayout.compose.e_2) scope;
                androidx.constraintlayout.compose.f_2 anchors = this.anchors;
                ConstraintLayoutJvm.linkTo(constrainAs.e, anchors.d, 0.0f, 6);
                androidx.constraintlayout.compose.h_2 top = anchors.e;
                ConstraintLayoutJvm.linkTo(constrainAs.f, top, 0.0f, 6);
                return Unit.INSTANCE;
            default:
                androidx.constraintlayout.compose.e_2 constrainAs2 = (androidx.constraintlayout.compose.e_2) scope;
                ConstraintLayoutJvm.linkTo(constrainAs2.e, this.anchors.f, 10, 4);
                // The horizontal links here use the scope's parent c, not the stored anchors.
                androidx.constraintlayout.compose.f_2 parent = constrainAs2.c;
                androidx.constraintlayout.compose.h_2 start = parent.c;
                ConstraintLayoutJvm.linkTo(constrainAs2.d, start, 0.0f, 6);
                androidx.constraintlayout.compose.h_2 end = parent.e;
                ConstraintLayoutJvm.linkTo(constrainAs2.f, end, 0.0f, 6);
                // Horizontal bias of 0 keeps the element at the start
                if (!Float.isNaN(0.0f)) {
                    androidx.constraintlayout.core.parser.b_2 container = constrainAs2.b;
                    // Throws NullPointerException here if the container is null, before E is
                    // reached.
                    container.getClass();
                    container.E("hBias", new androidx.constraintlayout.core.parser.e_2(0.0f));
                }
                return Unit.INSTANCE;
        }
    }
}
