/*
 * Binds a button-group button to a one-argument callback: invoke() calls the callback with that
 * button and returns Unit.
 */
package com.ebay.kr.ralmelix.feature.vip.composable;

import buttons.ButtonGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BuyerEnrichment implements Function0 {
    public final int kind;
    public final Function1 action;
    public final ButtonGroup.Button target;

    public BuyerEnrichment(Function1 action, ButtonGroup.Button target, int kind) {
        this.kind = kind;
        this.action = action;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // The three branches are identical, so kind does not change the outcome. Each branch calls
        // action without a null check, so action must be non-null.
        switch (this.kind) {
            case 0:
                {
                    ButtonGroup.Button button = this.target;
                    this.action.invoke(button);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ButtonGroup.Button button = this.target;
                    this.action.invoke(button);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ButtonGroup.Button button = this.target;
                    this.action.invoke(button);
                    return Unit.INSTANCE;
                }
        }
    }
}
