/*
 * Turns a fixed int into a no-argument callback, so a click handler can be handed out already
 * bound to its value. LazyItemContent uses kind 0 to report a tab's index to onItemClick.
 */
package com.ebay.kr.ralmelix.feature.vip.composable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import app.home.OnItemClickBeforeLandingAction;
import kotlin.Unit;

/**
 * Function0 that forwards a fixed int. Kinds 0, 6 and default pass it as an Integer. Kinds 1 to 5
 * wrap it in OnItemClickBeforeLandingAction. callback must accept whichever type its kind sends.
 */
public final class IndexCallback implements Function0 {
    /**
     * Any kind outside 1 to 5 takes the Integer path, just as kind 0 does.
     */
    public final int kind;
    public final Function1 callback;
    public final int value;

    public IndexCallback(int value, int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Integer.valueOf boxes the value, so the callback receives the number itself and
                // not a wrapper object.
                this.callback.invoke(Integer.valueOf(this.value));
                return Unit.INSTANCE;
            case 1:
                // A new OnItemClickBeforeLandingAction is built on each invoke, so no two calls
                // share one action object.
                this.callback.invoke(new OnItemClickBeforeLandingAction(this.value));
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke(new OnItemClickBeforeLandingAction(this.value));
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke(new OnItemClickBeforeLandingAction(this.value));
                return Unit.INSTANCE;
            case 4:
                this.callback.invoke(new OnItemClickBeforeLandingAction(this.value));
                return Unit.INSTANCE;
            case 5:
                this.callback.invoke(new OnItemClickBeforeLandingAction(this.value));
                return Unit.INSTANCE;
            case 6:
                this.callback.invoke(Integer.valueOf(this.value));
                return Unit.INSTANCE;
            default:
                this.callback.invoke(Integer.valueOf(this.value));
                return Unit.INSTANCE;
        }
    }
}
