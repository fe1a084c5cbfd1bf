/*
 * Adapts a stored Function0 into another Function0 whose invoke runs it and then returns Unit,
 * discarding whatever the wrapped action returned.
 */
package com.ralmelix.elbenix.im.conversation;

public final class ActionWrapper implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final kotlin.jvm.functions.Function0 action;

    public ActionWrapper(kotlin.jvm.functions.Function0 function0, int variant) {
        this.variant = variant;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call, so any variant value gives the same result.
        switch (this.variant) {
            case 0:
                {
                    action.invoke();
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    action.invoke();
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
