/*
 * Restarts one of two carousel layouts with the same arguments: kind 0 calls VipItemCarouselRows
 * and any other kind calls VipItemLazyGrid. The list, the expanded flag, the three callbacks and
 * the flags are all fixed at construction. Flags come from the stored changedFlags rather than
 * from the int passed to invoke.
 */
package com.ebay.kr.ralmelix.feature.vip.composable;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.List;

public final class SectionWrapper implements Function2 {
    public final int kind;
    public final List items;
    public final boolean expanded;
    public final Function1 onClick;
    public final Function1 onLongClick;
    public final Function1 onDismiss;
    /**
     * Holds the flags captured at construction. Bit 0 is added to them on each invoke.
     */
    public final int changedFlags;

    public SectionWrapper(List list, boolean expanded, Function1 onClick, Function1 onLongClick, Function1 onDismiss, int changedFlags, int kind) {
        this.kind = kind;
        this.items = list;
        this.expanded = expanded;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // ORing with 1 sets bit 0, the bit the other composables here read as the force
                // flag, before updateChangedFlags adjusts the stored flags.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                VipCarouselV3Module.VipItemCarouselRows(this.items, this.expanded, this.onClick, this.onLongClick, this.onDismiss, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                VipCarouselV3Module.VipItemLazyGrid(this.items, this.expanded, this.onClick, this.onLongClick, this.onDismiss, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
