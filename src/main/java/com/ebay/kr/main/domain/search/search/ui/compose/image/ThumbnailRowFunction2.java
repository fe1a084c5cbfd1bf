/*
 * Composable lambda that renders one of two state views with the stored content function: kind 0
 * selects LottieEmptyState and any other kind selects ErrorStateView.
 */
package com.ebay.kr.main.domain.search.search.ui.compose.image;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ThumbnailRowFunction2 implements Function2 {
    public final int kind;

    public final Function0 content;

    public ThumbnailRowFunction2(Function0 supplier, int changed, int kind) {
        this.kind = kind;
        this.content = supplier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only 0 is special-cased, so kind 1 and kind -1 both fall to the default branch.
        switch (kind) {
            case 0: {
                Function0 supplier = this.content;
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                SearchImageComposablesKt.LottieEmptyState(supplier, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Function0 supplier = this.content;
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                SearchImageComposablesKt.ErrorStateView(supplier, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
