/*
 * Zero-argument callback that sends one shared action object to onEvent and returns Unit. Kind 0
 * sends OtherAction, and every other kind, negative ones included, sends DefaultAction.
 */
package com.ebay.kr.main.domain.home.content.section.composable.v2module;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import app.home.DefaultAction;
import app.home.OtherAction;

// Sends a fixed action to the callback, chosen by kind.
public final class SelectionEventLambda implements Function0 {
    public final int kind;
    public final Function1 onEvent;

    public SelectionEventLambda(Function1 onEvent, int kind) {
        this.kind = kind;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke() {
        // No action is allocated per call: both branches pass the singleton INSTANCE, so onEvent
        // receives the same object on repeated calls.
        switch (this.kind) {
            case 0:
                {
                    OtherAction action = OtherAction.INSTANCE;
                    this.onEvent.invoke(action);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    DefaultAction action = DefaultAction.INSTANCE;
                    this.onEvent.invoke(action);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
