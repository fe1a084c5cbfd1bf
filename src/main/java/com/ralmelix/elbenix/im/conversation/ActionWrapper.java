package com.ralmelix.elbenix.im.conversation;

/**
 * Both branches run the wrapped action once and return Unit, so variant never changes behavior.
 */
public final class ActionWrapper implements Ch.a_2 {
    public final int variant;
    public final Ch.a_2 action;

    public ActionWrapper(Ch.a_2 function0, int variant) {
        this.variant = variant;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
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
