/*
 * Measures and places the children of a ConstraintLayout for one of three screens, chosen by
 * variant. Each measure pass reads two MutableState holders so the pass re-runs when they change.
 * It then hands the incoming constraints, the layout direction, the constraint set, the children
 * and a fresh map to the measurer. The measurer returns a packed size that becomes the layout's
 * width and height, and a variant-specific placement block receives the same measurer, children
 * and map. All four intrinsic-size overrides forward to shared helpers and ignore the variant.
 */
package com.ebay.kr.ralmelix.feature.vip.composable;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.LayoutDirection;

import com.ebay.kr.main.domain.search.search.composable.recentkeyword.RecentKeywordSectionKt$RecentKeywordSection$$inlined$ConstraintLayout$2$1;

import java.util.LinkedHashMap;
import java.util.List;

public final class ConstrainedMeasurePolicy implements androidx.compose.ui.layout.MeasurePolicy {
    // Selects which ConstraintLayout placement block is used.
    public final int variant;
    /**
     * Read, not written, during measurement so the pass is tied to this state.
     */
    public final /* synthetic */ MutableState $remeasureRequesterState$delegate;
    /**
     * Shared between measuring and the placement block, which receives this same instance.
     */
    public final /* synthetic */ androidx.constraintlayout.compose.y_2 $measurer;
    public final /* synthetic */ androidx.constraintlayout.compose.ConstraintSetForInlineDsl $constraints;
    /**
     * Like the first state field, only read during measurement.
     */
    public final /* synthetic */ MutableState $invalidationStrategy$delegate;

    public ConstrainedMeasurePolicy(MutableState mutableState, androidx.constraintlayout.compose.y_2 measurer,
            androidx.constraintlayout.compose.ConstraintSetForInlineDsl constraints, MutableState mutableState2, int variant) {
        this.variant = variant;
        this.$remeasureRequesterState$delegate = mutableState;
        this.$measurer = measurer;
        this.$constraints = constraints;
        this.$invalidationStrategy$delegate = mutableState2;
    }

    @Override
    public final androidx.compose.ui.layout.MeasureResult a(androidx.compose.ui.layout.MeasureScope scope, List list, long incomingConstraints) {
        // Variant 0 places with the option full-screen image pager block, 1 with the related-item
        // block, and any other value with the recent-keyword block; the measuring steps are
        // identical in all three.
        switch (variant) {
            case 0:
                {
                    // A new map each pass, given both to the measurer and to the placement block
                    // so both work on the same map within one pass.
                    LinkedHashMap linkedHashMap = new LinkedHashMap<>();
                    // The value is discarded; reading a MutableState during measurement makes
                    // Compose re-run this measure pass when that state changes.
                    this.$remeasureRequesterState$delegate.getValue();
                    LayoutDirection layoutDirection = scope.getLayoutDirection();
                    androidx.constraintlayout.compose.ConstraintSetForInlineDsl constraints = this.$constraints;
                    // The result packs width and height into one long.
                    long size = this.$measurer.g(incomingConstraints, layoutDirection, constraints, list, linkedHashMap);
                    this.$invalidationStrategy$delegate.getValue();
                    // Width comes from the upper 32 bits and height from the lower 32. For
                    // example, size 0x0000012C00000078 gives width 300 and height 120.
                    return androidx.compose.ui.layout.E_2.j(scope, (int) (size >> 32), (int) (size & 0xffffffffL),
                            new OptionFullScreenImagePagerKt$OptionFullScreenImagePager$lambda$16$$inlined$ConstraintLayout$2$1(this.$measurer,
                            list, linkedHashMap));
                }
            // Same steps as variant 0; only the placement block differs.
            case 1:
                {
                    LinkedHashMap linkedHashMap = new LinkedHashMap<>();
                    this.$remeasureRequesterState$delegate.getValue();
                    LayoutDirection layoutDirection = scope.getLayoutDirection();
                    androidx.constraintlayout.compose.ConstraintSetForInlineDsl constraints = this.$constraints;
                    long size = this.$measurer.g(incomingConstraints, layoutDirection, constraints, list, linkedHashMap);
                    this.$invalidationStrategy$delegate.getValue();
                    return androidx.compose.ui.layout.E_2.j(scope, (int) (size >> 32), (int) (size & 0xffffffffL),
                            new VipRelatedItemKt$VipRelatedItem$$inlined$ConstraintLayout$2$1(this.$measurer, list, linkedHashMap));
                }
            // Reached for every variant other than 0 and 1.
            default:
                {
                    LinkedHashMap linkedHashMap = new LinkedHashMap<>();
                    this.$remeasureRequesterState$delegate.getValue();
                    LayoutDirection layoutDirection = scope.getLayoutDirection();
                    androidx.constraintlayout.compose.ConstraintSetForInlineDsl constraints = this.$constraints;
                    long size = this.$measurer.g(incomingConstraints, layoutDirection, constraints, list, linkedHashMap);
                    this.$invalidationStrategy$delegate.getValue();
                    return androidx.compose.ui.layout.E_2.j(scope, (int) (size >> 32), (int) (size & 0xffffffffL),
                            new RecentKeywordSectionKt$RecentKeywordSection$$inlined$ConstraintLayout$2$1(this.$measurer, list, linkedHashMap));
                }
        }
    }

    /**
     * This and the three following overrides pass this policy, the scope, the children and the
     * given size straight to a helper, so intrinsic queries give the same answer whatever the
     * variant.
     */
    @Override
    public final int b(androidx.compose.ui.layout.IntrinsicMeasureScope intrinsicScope, List list, int i2) {
        int variant = this.variant;
        return androidx.compose.ui.layout.E_2.e(this, intrinsicScope, list, i2);
    }

    @Override
    public final int c(androidx.compose.ui.layout.IntrinsicMeasureScope intrinsicScope, List list, int i2) {
        int variant = this.variant;
        return androidx.compose.ui.layout.E_2.g(this, intrinsicScope, list, i2);
    }

    @Override
    public final int d(androidx.compose.ui.layout.IntrinsicMeasureScope intrinsicScope, List list, int i2) {
        int variant = this.variant;
        return androidx.compose.ui.layout.E_2.i(this, intrinsicScope, list, i2);
    }

    @Override
    public final int e(androidx.compose.ui.layout.IntrinsicMeasureScope intrinsicScope, List list, int i2) {
        int variant = this.variant;
        return androidx.compose.ui.layout.E_2.c(this, intrinsicScope, list, i2);
    }
}
