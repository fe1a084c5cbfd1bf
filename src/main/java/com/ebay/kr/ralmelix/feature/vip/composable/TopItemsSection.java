/*
 * Wraps renderDetailSection as a Function2 of Composer and flags. Kind 0, from the four-argument
 * constructor, calls it with flags built from the constant 1. Kind 1, from the three-argument
 * constructor, first asks the composer whether it may skip and otherwise calls it with flags 0.
 */
package com.ebay.kr.ralmelix.feature.vip.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.itemcard2.ActionHandler2;

public final class TopItemsSection implements Function2 {
    public final int kind;
    public final ActionHandler2 handler;
    public final Function1 onAction;
    public final Function1 onEvent;

    public TopItemsSection(ActionHandler2 handler, Function1 onAction, Function1 onEvent) {
        this.kind = 1;
        this.handler = handler;
        this.onAction = onAction;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        Integer changed = (Integer) obj2;
        switch (kind) {
            case 0: {
                changed.intValue();
                int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                VipDetailComposableKt.renderDetailSection(this.handler, this.onAction, this.onEvent, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            default: {
                int changedValue = changed;
                // Skipping is allowed only when bit 1 is set and bit 0 is clear, so changed 2
                // skips while 0, 1 and 3 compose.
                boolean shouldCompose = (changedValue & 3) != 2;
                int forceFlag = changedValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                    // Passing 0 leaves the state of every parameter unknown to the callee.
                    VipDetailComposableKt.renderDetailSection(this.handler, this.onAction, this.onEvent, composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Kind 0 constructor. invoke builds its flags from the constant 1.
     */
    public TopItemsSection(ActionHandler2 handler, Function1 onAction, Function1 onEvent, int changed) {
        this.kind = 0;
        this.handler = handler;
        this.onAction = onAction;
        this.onEvent = onEvent;
    }
}
