package com.ebay.kr.mage.common.extension;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.F_2;
import androidx.compose.runtime.g_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.internal.c_2;

import kotlin.Unit;

import com.ebay.kr.main.domain.home.content.section.ResourceCloseKt;

/**
 * Invokes the wrapped content lambda with the given index; the mode selects the call form.
 */
public final class ComposeLambdaWrapper implements Function2 {

    public final int mode;
    public final c_2 content;
    public final int index;

    /**
     * @param content  Compose Content
     */
    public ComposeLambdaWrapper(c_2 content, int index, int mode) {
        this.mode = mode;
        this.content = content;
        this.index = index;
    }

    @Override
    public Object invoke (Object first, final Object second) {
        j_2 composer = (j_2) first;
        Integer changed = (Integer) second;

        // Mode 1 and every other mode share one body; only mode 0 ignores the changed flags.
        switch (mode) {
            case 0:
            {
                // Mode 0 passes index with its lowest bit set, so index 4 becomes 5.
                int flags = g_2.Z(this.index | 1);
                ResourceCloseKt.ResourceClose(content, composer, flags);
                return Unit.INSTANCE;
            }
            case 1:
            {
                int intValue = changed;
                // True unless the two low bits of changed equal 2; bit 0 is passed on separately.
                boolean changedFlag = (intValue & 3) != 2;
                F_2 composerImpl = (F_2) composer;
                if (composerImpl.T(intValue & 1, changedFlag)) {
                    // The content always receives index, composer and 0 as its three arguments.
                    content.invoke(Integer.valueOf(index), composer, Integer.valueOf(0));
                } else {
                    // Taken when T returns false; content is not invoked on this path.
                    composerImpl.W();
                }
                return Unit.INSTANCE;
            }
            default:
            {
                int intValue = changed;
                boolean changedFlag = (intValue & 3) != 2;
                F_2 composerImpl = (F_2) composer;
                if (composerImpl.T(intValue & 1, changedFlag)) {
                    content.invoke(Integer.valueOf(index), composer, Integer.valueOf(0));
                } else {
                    composerImpl.W();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
