/*
 * Click handler that, when run, hands one fixed BroadcastComponentModel to a callback and returns
 * Unit.
 */
package com.ebay.kr.main.domain.home.content.section.composable.v2module;

import com.ebay.kr.main.domain.home.content.section.data.BroadcastComponentModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ModelClickAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final BroadcastComponentModel model;

    public ModelClickAction(Function1 callback, BroadcastComponentModel model, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        // Both branches pass model to callback once, so kind does not change what happens, and the
        // callback's return value is dropped.
        switch (kind) {
            case 0:
                this.callback.invoke(this.model);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.model);
                return Unit.INSTANCE;
        }
    }
}
