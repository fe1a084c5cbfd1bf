/*
 * Captures the arguments of MessageDetailComposables.MessageItem as a Function2 so Compose can
 * re-run that item with a Composer. Every branch of the switch, whatever kind holds, makes the
 * same call with the same fields, so kind selects no different behavior. The int from Compose is
 * unboxed and discarded, and the stored flagsA drive the call.
 */
package com.ralmelix.elbenix.im.message.detail;

import androidx.compose.runtime.Composer;

import java.util.Set;

import kotlin.Unit;
import app.chat.render.MessageRender;

public final class DetailScreenContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final MessageRender message;
    public final String conversationId;
    /**
     * Passed to MessageItem as given; this class neither reads nor changes it.
     */
    public final Set selectedIds;
    public final kotlin.jvm.functions.Function1 onFirstAction;
    public final kotlin.jvm.functions.Function1 onSecondAction;
    /**
     * flagsA is the caller's changed-flags word, and flagsB is the defaults mask, handed through
     * untouched as MessageItem's last argument.
     */
    public final int flagsA;
    public final int flagsB;

    /**
     * kind comes last here, unlike the field order. Any value is accepted, and values above 3 land
     * in the default branch.
     */
    public DetailScreenContent(MessageRender message, String conversationId, Set selectedIds, kotlin.jvm.functions.Function1 onFirstAction, kotlin.jvm.functions.Function1 onSecondAction, int flagsA, int flagsB, int kind) {
        this.kind = kind;
        this.message = message;
        this.conversationId = conversationId;
        this.selectedIds = selectedIds;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public final Object invoke(Object value, Object value1) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) value;
                ((Integer) value1).intValue();
                // Bit 0 is ORed in before conversion; for example, flagsA 6 becomes 7.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flagsA | 1);
                // Each call reuses the selectedIds instance and the two callbacks captured at
                // construction.
                MessageDetailComposables.MessageItem(this.message, this.conversationId, this.selectedIds, this.onFirstAction, this.onSecondAction, composer, changed, this.flagsB);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) value;
                ((Integer) value1).intValue();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flagsA | 1);
                MessageDetailComposables.MessageItem(this.message, this.conversationId, this.selectedIds, this.onFirstAction, this.onSecondAction, composer, changed, this.flagsB);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) value;
                ((Integer) value1).intValue();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flagsA | 1);
                MessageDetailComposables.MessageItem(this.message, this.conversationId, this.selectedIds, this.onFirstAction, this.onSecondAction, composer, changed, this.flagsB);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) value;
                ((Integer) value1).intValue();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flagsA | 1);
                MessageDetailComposables.MessageItem(this.message, this.conversationId, this.selectedIds, this.onFirstAction, this.onSecondAction, composer, changed, this.flagsB);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) value;
                ((Integer) value1).intValue();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flagsA | 1);
                MessageDetailComposables.MessageItem(this.message, this.conversationId, this.selectedIds, this.onFirstAction, this.onSecondAction, composer, changed, this.flagsB);
                return Unit.INSTANCE;
            }
        }
    }
}
