/*
 * Function2 that reruns a composable for a reward popup item with its callback: variant 0 calls
 * RewardPopupContent, and any other variant calls DetailSection. Both pass the changed bits
 * captured at construction with the low bit set.
 */
package com.ebay.kr.gmarket.feature.vip.composable;

import com.ebay.kr.vip.presentation.detail.data.PriceViewInfoItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VipDetailContentLambda implements Function2 {
    // Selects which composable this lambda invokes.
    public final int variant;
    public final PriceViewInfoItem.PriceAreaInfoItem.RewardItem.PopupItem popup;
    public final Function1 callback;
    /**
     * Captured changed bits from the original call, reused on every rerun.
     */
    public final int changed;

    public VipDetailContentLambda(PriceViewInfoItem.PriceAreaInfoItem.RewardItem.PopupItem popup, Function1 callback, int changed, int variant) {
        this.variant = variant;
        this.popup = popup;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (variant) {
            case 0:
                {
                    // Example: captured changed 6 gives updateChangedFlags(7), so the force bit is
                    // always set.
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    VipDetailComposableKt.RewardPopupContent(popup, this.callback, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Same flags rule as variant 0.
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    VipDetailComposableKt.DetailSection(popup, this.callback, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
