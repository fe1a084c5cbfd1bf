/*
 * A restart lambda that re-invokes a dot-loading composable with the stored modifier and size and
 * fresh changed flags. caseIndex 0 calls WhiteDotLoading, and any other value calls
 * AnswerPreparingDots.
 */
package com.ralmelix.elbenix.im.common;

import com.ralmelix.elbenix.im.message.detail.AnswerPreparingIndicator;

import kotlin.jvm.functions.Function2;

public final class DotLoadingLambda implements Function2 {

    public final int caseIndex;
    public final androidx.compose.ui.Modifier modifier;
    public final float size;

    /**
     * The third argument is not stored; WhiteDotLoading passes its own changed value there, so a
     * rerun uses updateChangedFlags(1) instead.
     */
    public DotLoadingLambda(androidx.compose.ui.Modifier modifier, float f, int i, int i2) {
        this.caseIndex = i2;
        this.modifier = modifier;
        this.size = f;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        int caseIndex = this.caseIndex;
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        ((Integer) i).getClass();
        switch (caseIndex) {
            case 0: {
                // updateChangedFlags(1) sets bit 0, the force bit, in both branches.
                int nc = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                WhiteDotLoading.WhiteDotLoading(modifier, size, composer2, nc);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                int nc = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                AnswerPreparingIndicator.AnswerPreparingDots(modifier, size, composer2, nc);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
