/*
 * Function2 whose arguments mean different things by kind. Kind 0 treats state as a List and both
 * arguments as Floats, and returns the result of applySheetOffsetToAll. Any other kind treats
 * state as a MutableState holding a composable Function2, renders it and returns Unit.
 */
package com.ralmelix.elbenix.compat.common;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;

public final class ComposeListLambda implements Function2 {
    public final int kind;
    public final Object state;

    public ComposeListLambda(Object stateValue, int lambdaKind) {
        this.kind = lambdaKind;
        this.state = stateValue;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                float firstValue = ((Float) first).floatValue();
                float secondValue = ((Float) second).floatValue();
                return ComposeBaseActivity.applySheetOffsetToAll((List) this.state, firstValue, secondValue);
            default:
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                // Only the low two bits matter. For example, changed 2 or 6 gives false, letting
                // the composer skip, while 0, 1 or 3 give true.
                boolean parametersChanged = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(parametersChanged, flags)) {
                    ((Function2)((MutableState) this.state).getValue()).invoke(composer, 0);
                } else {
                    // When shouldExecute says no, the stored content is not invoked and the
                    // group's previous output is kept.
                    composerImpl.skipToGroupEnd();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
