/*
 * Stores one grid call's arguments so the composer can replay that call when the grid's scope is
 * invalidated. invoke chooses between the two grid composables by kind and passes the stored
 * items, visibility and three callbacks unchanged.
 */
package com.ebay.kr.ralmelix.feature.vip.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of the carousel's two grids (VipCarouselV3Module): a recomposition of the scope
 * calls the grid again with the same items, visibility and callbacks. Kind 0 is
 * VipItemCarouselV3Grid, kind 1 VipItemCarouselV3LazyGrid.
 */
public final class GridRestartLambda implements Function2<Composer, Integer, Unit> {
    public final List items;
    public final boolean isVisible;
    public final Function1 onItemClick;
    public final Function1 onItemAction;
    public final Function1 onImpression;
    public final int changed;
    /**
     * 0 selects VipItemCarouselV3Grid, and any other value, not only 1, goes to
     * VipItemCarouselV3LazyGrid.
     */
    public final int kind;

    public GridRestartLambda(List items, boolean isVisible, Function1 onItemClick, Function1 onItemAction,
            Function1 onImpression, int changed, int kind) {
        this.items = items;
        this.isVisible = isVisible;
        this.onItemClick = onItemClick;
        this.onItemAction = onItemAction;
        this.onImpression = onImpression;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // ORing in 1 sets the force bit, so the replayed grid runs its body rather than skipping.
        // The flags are computed once and shared by both branches, and the second argument is not
        // read.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (kind == 0) {
            VipCarouselV3Module.VipItemCarouselV3Grid(items, isVisible, onItemClick, onItemAction, onImpression, composer, flags);
        } else {
            VipCarouselV3Module.VipItemCarouselV3LazyGrid(items, isVisible, onItemClick, onItemAction, onImpression, composer, flags);
        }
        return Unit.INSTANCE;
    }
}
