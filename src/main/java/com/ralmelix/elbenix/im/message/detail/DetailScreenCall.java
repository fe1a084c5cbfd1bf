/*
 * Holds every argument of one BuyerMessageDetailTopBar call so that call can be made again later
 * with the same values. invoke takes the Composer it is given and calls
 * BuyerMessageDetailScreenKt.BuyerMessageDetailTopBar with the stored fields in their original
 * order, so the stored values must match that parameter list exactly.
 */
package com.ralmelix.elbenix.im.message.detail;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class DetailScreenCall implements Function2 {
    public final String primaryText;
    public final boolean primaryFlag;
    public final Boolean optionalFlag;
    public final String secondaryText;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final boolean secondFlag;
    public final Function0 thirdAction;
    public final boolean thirdFlag;
    public final Boolean secondOptionalFlag;
    /**
     * changed is the bitmask recorded at the original call. defaults is the default-parameter
     * mask, and it is passed through untouched as the last argument.
     */
    public final int changed;
    public final int defaults;

    public DetailScreenCall(String primaryText, boolean primaryFlag, Boolean optionalFlag, String secondaryText, Function0 firstAction, Function0 secondAction, boolean secondFlag, Function0 thirdAction, boolean thirdFlag, Boolean secondOptionalFlag, int changed, int defaults) {
        this.primaryText = primaryText;
        this.primaryFlag = primaryFlag;
        this.optionalFlag = optionalFlag;
        this.secondaryText = secondaryText;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.secondFlag = secondFlag;
        this.thirdAction = thirdAction;
        this.thirdFlag = thirdFlag;
        this.secondOptionalFlag = secondOptionalFlag;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 is ORed in before updateChangedFlags normalizes the mask. Bit 0 is the same bit
        // the other lambdas in this package hand to the composer as their flags argument.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        BuyerMessageDetailScreenKt.BuyerMessageDetailTopBar(this.primaryText, this.primaryFlag, this.optionalFlag, this.secondaryText, this.firstAction, this.secondAction, this.secondFlag, this.thirdAction, this.thirdFlag, this.secondOptionalFlag, composer, updatedChanged, this.defaults);
        return Unit.INSTANCE;
    }
}
