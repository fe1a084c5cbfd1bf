/*
 * Measures exactly two children with the same constraints and reports a size whose b extent is the
 * two children's b values added minus spacing, and whose a extent is the larger of the two a
 * values. Placement is left to a w0_2 built from both placeables and spacing, and the four
 * intrinsic methods pass straight to E_2 helpers.
 */
package com.ebay.kr.main.domain.search.search.composable;

import androidx.compose.foundation.w0_2;
import androidx.compose.ui.layout.E_2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.IntrinsicMeasureScope;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;


public final class OverlapColumnMeasurePolicy implements MeasurePolicy {

    public final int spacing;

    public OverlapColumnMeasurePolicy(int spacing) {
        this.spacing = spacing;
    }

    @Override // androidx.compose.ui.layout.MeasurePolicy
    public final MeasureResult a(MeasureScope scope, List measurables, long constraints) {
        // Any count other than two fails fast with IllegalArgumentException naming the count,
        // since the code below reads indexes 0 and 1 directly.
        if (measurables.size() != 2) {
            throw new IllegalArgumentException(("OverlapColumn requires exactly 2 children, got " + measurables.size()).toString());
        }
        List children = measurables;
        ArrayList placeables = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(children, 10));
        Iterator it = children.iterator();
        while (it.hasNext()) {
            // Each child gets the full incoming constraints, not what is left after its sibling.
            placeables.add(((Measurable) it.next()).C(constraints));
        }
        Placeable first = (Placeable) placeables.get(0);
        // With b values 100 and 40 and spacing 10 the reported b extent is 130; with a values 80
        // and 120 the a extent is 120.
        Placeable second = (Placeable) placeables.get(1);
        // Height is the sum of both children minus the overlap.
        return E_2.j(scope, Math.max(first.a, second.a), (first.b + second.b) - this.spacing, new w0_2(first, second, this.spacing));
    }

    @Override // androidx.compose.ui.layout.MeasurePolicy
    public final int b(IntrinsicMeasureScope intrinsicScope, List measurables, int size) {
        return E_2.e(this, intrinsicScope, measurables, size);
    }

    @Override // androidx.compose.ui.layout.MeasurePolicy
    public final int c(IntrinsicMeasureScope intrinsicScope, List measurables, int size) {
        return E_2.g(this, intrinsicScope, measurables, size);
    }

    @Override // androidx.compose.ui.layout.MeasurePolicy
    public final int d(IntrinsicMeasureScope intrinsicScope, List measurables, int size) {
        return E_2.i(this, intrinsicScope, measurables, size);
    }

    @Override // androidx.compose.ui.layout.MeasurePolicy
    public final int e(IntrinsicMeasureScope intrinsicScope, List measurables, int size) {
        return E_2.c(this, intrinsicScope, measurables, size);
    }
}
