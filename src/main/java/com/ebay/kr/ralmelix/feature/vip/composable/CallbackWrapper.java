/*
 * Adapts a no-argument callback into a Function0 whose result depends on kind. After the call,
 * kind 0 returns Boolean.TRUE and every other kind returns Unit.
 */
package com.ebay.kr.ralmelix.feature.vip.composable;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class CallbackWrapper implements Function0 {
    public final Function0 callback;

    public final int kind;

    public CallbackWrapper(Function0 supplier, int kind) {
        this.kind = kind;
        this.callback = supplier;
    }

    @Override // Function0
    public final Object invoke() {
        // The callback always runs first, so if it throws, no value is returned.
        switch (this.kind) {
            case 0:
                this.callback.invoke();
                return Boolean.TRUE;
            case 1:
                this.callback.invoke();
                return Unit.INSTANCE;
            default:
                this.callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
