/*
 * Provides a no-argument callback that clears a shared MutableState by writing null into it and
 * returns Unit. All three branches of the caseIndex switch do the same thing, so the index does
 * not change what a call does.
 */
package com.ralmelix.elbenix.im.message.detail;

public final class ClearStateAction implements kotlin.jvm.functions.Function0 {
    public final int caseIndex;
    public final androidx.compose.runtime.MutableState state;

    public ClearStateAction(androidx.compose.runtime.MutableState state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                this.state.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.state.setValue(null);
                return kotlin.Unit.INSTANCE;
            default:
                this.state.setValue(null);
                return kotlin.Unit.INSTANCE;
        }
    }
}
