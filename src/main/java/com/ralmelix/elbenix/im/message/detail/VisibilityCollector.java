/*
 * Reacts to boolean flow values according to kind. Kind 0, on true, calls the function currently
 * held in state with InitialSession.INSTANCE. Any other kind, on false, sets state to null. Both
 * return Unit at once without suspending.
 */
package com.ralmelix.elbenix.im.message.detail;

public final class VisibilityCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final int kind;
    public final androidx.compose.runtime.State state;

    public VisibilityCollector(androidx.compose.runtime.State arg1, int kind) {
        this.kind = kind;
        state = arg1;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation cont) {
        kotlin.Unit outcome = kotlin.Unit.INSTANCE;
        androidx.compose.runtime.State state = this.state;
        switch (this.kind) {
            case 0:
                if (((Boolean) value).booleanValue()) {
                    androidx.compose.ui.text.TextStyle tag = BuyerMessageDetailScreenKt.EmptyTextStyle;
                    ((kotlin.jvm.functions.Function1) state.getValue())
                            .invoke(InitialSession.INSTANCE);
                }
                return outcome;
            default:
                // This branch casts state to MutableState, so any kind other than 0 needs a
                // writable state.
                if (!((Boolean) value).booleanValue()) {
                    float inset = ChatScrollAffordancesKt.scrollButtonInset;
                    ((androidx.compose.runtime.MutableState) state).setValue(null);
                }
                return outcome;
        }
    }
}
