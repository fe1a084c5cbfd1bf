/*
 * Restart lambda that lets the composer call a section composable again with a saved list, two
 * click callbacks and changed-flags. When invoked with a Composer and an Integer, variant 0 calls
 * AdditionalInfoItems, and every other value calls TitleAndItemsStaticModule. Both calls receive
 * the same three arguments and the adjusted flags.
 */
package com.ebay.kr.ralmelix.feature.vip.composable;

import androidx.compose.runtime.Composer;

import com.ebay.kr.vip.presentation.detail.ui.compose.TitleAndItemsStaticModuleKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.Unit;

public final class VipSectionContentLambda implements Function2 {
    // Selects which composable this restart lambda re-invokes.
    public final int variant;
    /**
     * Passed unchanged as the first argument to whichever composable the variant selects.
     */
    public final /* synthetic */ List $this_VipSectionContent;
    public final /* synthetic */ Function1 $onPrimaryClick;
    public final /* synthetic */ Function1 $onSecondaryClick;
    /**
     * The flags of the call being restarted, reused on each re-invocation.
     */
    public final /* synthetic */ int $changed;

    public VipSectionContentLambda(List list, Function1 onPrimaryClick, Function1 onSecondaryClick, int changed, int variant) {
        this.variant = variant;
        this.$this_VipSectionContent = list;
        this.$onPrimaryClick = onPrimaryClick;
        this.$onSecondaryClick = onSecondaryClick;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (variant) {
            case 0:
                {
                    // ORing in 1 sets the lowest flag bit, the same bit the card composable passes
                    // to shouldExecute as dirty & 1; updateChangedFlags then adjusts the flags
                    // before the call.
                    int size = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                    VipDetailComposableKt.AdditionalInfoItems(this.$this_VipSectionContent, this.$onPrimaryClick, this.$onSecondaryClick, composer, size);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int size = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                    // Receives the same list, callbacks and adjusted flags as the variant 0
                    // branch.
                    TitleAndItemsStaticModuleKt.TitleAndItemsStaticModule(this.$this_VipSectionContent, this.$onPrimaryClick, this.$onSecondaryClick, composer, size);
                    return Unit.INSTANCE;
                }
        }
    }
}
