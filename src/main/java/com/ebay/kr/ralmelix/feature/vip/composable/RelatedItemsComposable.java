/*
 * Holds a ConstraintLayout scope, section data, four layout references and a vertical barrier.
 * When invoked with a composer, it passes all of them to VipComposablesKt.RelatedItems. Invoking
 * it again reruns RelatedItems with the same captured inputs; only the composer comes from the
 * caller.
 */
package com.ebay.kr.ralmelix.feature.vip.composable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.ebay.kr.ralmelix.main.data.SectionData;

public final class RelatedItemsComposable implements Function2 {
    public final androidx.constraintlayout.compose.k_2 scope;
    public final SectionData data;
    public final androidx.constraintlayout.compose.ConstrainedLayoutReference anchor1;
    public final androidx.constraintlayout.compose.ConstrainedLayoutReference anchor2;
    public final androidx.constraintlayout.compose.ConstrainedLayoutReference anchor3;
    public final androidx.constraintlayout.compose.ConstrainedLayoutReference anchor4;
    public final androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor barrier;

    /**
     * The variant argument is neither stored nor read, so instances differ only in the seven
     * captured values.
     */
    public RelatedItemsComposable(androidx.constraintlayout.compose.k_2 scope, SectionData data,
            androidx.constraintlayout.compose.ConstrainedLayoutReference anchor1, androidx.constraintlayout.compose.ConstrainedLayoutReference anchor2,
            androidx.constraintlayout.compose.ConstrainedLayoutReference anchor3, androidx.constraintlayout.compose.ConstrainedLayoutReference anchor4,
            androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor barrier, int variant) {
        this.scope = scope;
        this.data = data;
        this.anchor1 = anchor1;
        this.anchor2 = anchor2;
        this.anchor3 = anchor3;
        this.anchor4 = anchor4;
        this.barrier = barrier;
    }

    /**
     * The fields are copied to locals in the order of RelatedItems' parameters, and the composer
     * and flags are added after them.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // The changedArg passed in is never read, so the flags always come from
        // updateChangedFlags(9) whatever the caller supplies.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(9);
        androidx.constraintlayout.compose.k_2 scope = this.scope;
        SectionData data = this.data;
        androidx.constraintlayout.compose.ConstrainedLayoutReference anchor1 = this.anchor1;
        androidx.constraintlayout.compose.ConstrainedLayoutReference anchor2 = this.anchor2;
        androidx.constraintlayout.compose.ConstrainedLayoutReference anchor3 = this.anchor3;
        androidx.constraintlayout.compose.ConstrainedLayoutReference anchor4 = this.anchor4;
        androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor barrier = this.barrier;
        VipComposablesKt.RelatedItems(scope, data, anchor1, anchor2, anchor3, anchor4, barrier, composer, changed);
        return Unit.INSTANCE;
    }
}
