/*
 * Adapts a composable lambda to a two-argument function that receives a Composer and an Integer of
 * changed flags. Mode 0 hands the lambda to ResourceClose with flags built from index and ignores
 * the incoming flags. Every other mode runs the lambda with index as its first argument unless the
 * composer reports that the call can be skipped.
 */
package com.ebay.kr.mage.common.extension;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;

import com.ebay.kr.main.domain.home.content.section.ResourceCloseKt;

/**
 * Invokes the wrapped content lambda with the given index; the mode selects the call form.
 */
public final class ComposeLambdaWrapper implements Function2 {

    public final int mode;
    public final ComposableLambda content;
    public final int index;

    /**
     * @param content  Compose Content
     */
    public ComposeLambdaWrapper(ComposableLambda content, int index, int mode) {
        this.mode = mode;
        this.content = content;
        this.index = index;
    }

    @Override
    public Object invoke (Object first, final Object second) {
        Composer composer = (Composer) first;
        // The cast runs before the switch, so a non-Integer argument throws even in mode 0, where
        // the value is unused.
        Integer changed = (Integer) second;

        switch (mode) {
            case 0:
            {
                // The flags here come from index, not from the incoming flags, with bit 0 forced
                // on: index 4 becomes 5.
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
                ResourceCloseKt.ResourceClose(content, composer, flags);
                return Unit.INSTANCE;
            }
            case 1:
            {
                int intValue = changed;
                // True unless the two low bits are exactly 0b10; for example 2 gives false and 3
                // gives true.
                boolean changedFlag = (intValue & 3) != 2;
                // Throws ClassCastException for a Composer that is not a ComposerImpl.
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changedFlag, intValue & 1)) {
                    content.invoke(Integer.valueOf(index), composer, Integer.valueOf(0));
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
            {
                int intValue = changed;
                boolean changedFlag = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changedFlag, intValue & 1)) {
                    content.invoke(Integer.valueOf(index), composer, Integer.valueOf(0));
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
