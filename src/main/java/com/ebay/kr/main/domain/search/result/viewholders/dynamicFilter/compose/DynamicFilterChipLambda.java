/*
 * Restart callback that reruns DynamicFilterChip with the label, enabled and selected flags and
 * click handler it captured. On each run it ignores the incoming int and adds the force bit to the
 * captured flags. It passes the flags first, because DynamicFilterChip takes its arguments in a
 * different order from this constructor.
 */
package com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.compose;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class DynamicFilterChipLambda implements Function2 {
    public final boolean $enabled;
    public final boolean $selected;
    public final String $label;
    public final Function0 $onClick;
    public final int $$changed;

    public DynamicFilterChipLambda(boolean z, boolean z2, String str, Function0 function0, int changed) {
        this.$enabled = z;
        this.$selected = z2;
        this.$label = str;
        this.$onClick = function0;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
        DynamicFilterKt.DynamicFilterChip(updatedChanged, $onClick, composer, $label, $enabled, $selected);
        return Unit.INSTANCE;
    }
}
