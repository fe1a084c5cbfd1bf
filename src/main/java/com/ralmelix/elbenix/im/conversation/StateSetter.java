/*
 * Two state writers share one class: kind 0 sets the stored MutableState to true, and any other
 * kind sets it to null.
 */
package com.ralmelix.elbenix.im.conversation;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class StateSetter implements kotlin.jvm.functions.Function0 {
    // Selects which of the merged lambdas this instance runs.
    public final int kind;
    public final MutableState state;

    public StateSetter(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        // Every kind other than 0 falls through to the null write.
        switch (this.kind) {
            case 0:
                this.state.setValue(true);
                return Unit.INSTANCE;
            default:
                this.state.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
