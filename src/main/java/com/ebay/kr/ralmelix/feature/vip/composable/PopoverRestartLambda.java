package com.ebay.kr.ralmelix.feature.vip.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ebay.kr.vip.presentation.detail.data.PopupData;
import com.ralmelix.gds.compose.component.popover.PopoverVisibilityState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of VipCarouselV3Module.VipCarouselV3Popover: a recomposition of the scope calls
 * the popover again with the same state and popup. Kind 2 is the only one built.
 */
public final class PopoverRestartLambda implements Function2<Composer, Integer, Unit> {
    public final PopoverVisibilityState popoverVisibilityState;
    public final PopupData popupData;
    public final int changed;
    public final int kind;

    public PopoverRestartLambda(PopoverVisibilityState popoverVisibilityState, PopupData popupData, int changed, int kind) {
        this.popoverVisibilityState = popoverVisibilityState;
        this.popupData = popupData;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        VipCarouselV3Module.VipCarouselV3Popover(popoverVisibilityState, popupData, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
