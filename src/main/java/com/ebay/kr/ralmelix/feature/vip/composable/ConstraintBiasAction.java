/*
 * Constraint block for a ConstraintLayout child: invoke receives the child's ConstrainScope and
 * links its edges according to kind. Kind 0 ties the child's top and end to the top and end of the
 * stored anchors. Any other kind places the child below the anchors, spans it across the parent
 * and biases it to the start.
 */
package com.ebay.kr.ralmelix.feature.vip.composable;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.compose.jvm.ConstraintLayoutJvm;

public final class ConstraintBiasAction implements Function1 {
    public final int kind;
    public final androidx.constraintlayout.compose.ConstrainedLayoutReference anchors;

    public ConstraintBiasAction(androidx.constraintlayout.compose.ConstrainedLayoutReference anchors, int kind) {
        this.kind = kind;
        this.anchors = anchors;
    }

    @Override
    public final Object invoke(Object scope) {
        switch (this.kind) {
            case 0:
                androidx.constraintlayout.compose.ConstrainScope constrainAs = (androidx.constraintlayout.compose.ConstrainScope) scope;
                androidx.constraintlayout.compose.ConstrainedLayoutReference anchors = this.anchors;
                // Top is linked to the anchors' top and end to the anchors' end, so the child
                // lines up with the corner those two edges share.
                ConstraintLayoutJvm.linkTo(constrainAs.getTop(), anchors.getTop(), 0.0f, 6);
                ConstraintLayoutJvm.linkTo(constrainAs.getEnd(), anchors.getEnd(), 0.0f, 6);
                return Unit.INSTANCE;
            default:
                androidx.constraintlayout.compose.ConstrainScope constrainAs2 = (androidx.constraintlayout.compose.ConstrainScope) scope;
                // The top is linked to the anchors' bottom rather than their top, which puts the
                // child under the anchors. The third argument here is 10, where the other links
                // pass 0.
                ConstraintLayoutJvm.linkTo(constrainAs2.getTop(), this.anchors.getBottom(), 10, 4);
                // The horizontal links here use the scope's parent, not the stored anchors.
                androidx.constraintlayout.compose.ConstrainedLayoutReference parent = constrainAs2.getParent();
                ConstraintLayoutJvm.linkTo(constrainAs2.getStart(), parent.getStart(), 0.0f, 6);
                ConstraintLayoutJvm.linkTo(constrainAs2.getEnd(), parent.getEnd(), 0.0f, 6);
                // Horizontal bias of 0 keeps the element at the start
                constrainAs2.setHorizontalBias(0.0f);
                return Unit.INSTANCE;
        }
    }
}
