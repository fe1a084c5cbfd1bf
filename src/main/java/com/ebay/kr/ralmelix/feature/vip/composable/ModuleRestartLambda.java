/*
 * Captures the arguments of one VipItemCarouselV3Module call. When that call's recompose scope is
 * invalidated, the composer invokes this object and the module is drawn again with the stored
 * section, visibility and four callbacks, in their original order.
 */
package com.ebay.kr.ralmelix.feature.vip.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.shop.viewdata.VipSectionModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of VipCarouselV3Module.VipItemCarouselV3Module: a recomposition of the scope
 * calls the module again with the same section and callbacks.
 */
public final class ModuleRestartLambda implements Function2<Composer, Integer, Unit> {
    public final VipSectionModel vipSectionModel;
    public final boolean isVisible;
    public final Function1 onItemClick;
    public final Function1 onItemAction;
    public final Function1 onPopupClick;
    public final Function1 onImpression;
    /**
     * The change bits of the first call, reused unchanged for every replay.
     */
    public final int changed;

    public ModuleRestartLambda(VipSectionModel vipSectionModel, boolean isVisible, Function1 onItemClick,
            Function1 onItemAction, Function1 onPopupClick, Function1 onImpression, int changed) {
        this.vipSectionModel = vipSectionModel;
        this.isVisible = isVisible;
        this.onItemClick = onItemClick;
        this.onItemAction = onItemAction;
        this.onPopupClick = onPopupClick;
        this.onImpression = onImpression;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // changed | 1 sets the force bit, so the module runs its body rather than skipping it. The
        // composer passed to invoke is the one replaying the scope.
        VipCarouselV3Module.VipItemCarouselV3Module(vipSectionModel, isVisible, onItemClick, onItemAction, onPopupClick,
                onImpression, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
