/*
 * Wraps a forced recomposition of one of two CouponSection list composables, chosen by variant.
 * Both receive the same items, expanded flag, two callbacks and padding.
 */
package app.banner.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class LambdaWrapper implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final boolean expanded;
    public final kotlinx.collections.immutable.ImmutableList items;
    public final kotlin.jvm.functions.Function1 onDismiss;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final float padding;

    /**
     * The changed argument is not kept. Each call uses updateChangedFlags(1), so the wrapped
     * composable always runs as forced.
     */
    public LambdaWrapper(kotlinx.collections.immutable.ImmutableList items, boolean expanded, kotlin.jvm.functions.Function1 onDismiss, kotlin.jvm.functions.Function1 onSelect, float padding, int changed, int variant) {
        this.variant = variant;
        this.items = items;
        this.expanded = expanded;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            // Variant 0 re-invokes MultiItemList, and any other value re-invokes CouponList with
            // identical arguments.
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                CouponSection.MultiItemList(this.items, this.expanded, this.onDismiss, this.onSelect, this.padding, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                CouponSection.CouponList(this.items, this.expanded, this.onDismiss, this.onSelect, this.padding, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
