/*
 * Zero-argument callback that sends one fixed event object to onEvent, chosen by variant. 0 sends
 * BuyerMessageDetailEvent.RetryLoad, 1 sends UnblockBuyer, and any other value sends
 * SecondaryClick.
 */
package com.ralmelix.elbenix.im.message.detail;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ConstantEventInvoker implements Function0 {
    public final int variant;
    public final Function1 onEvent;

    public ConstantEventInvoker(Function1 onEvent, int variant) {
        this.variant = variant;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke() {
        // Each branch passes a shared INSTANCE, so repeated clicks emit equal events.
        // MessageDetailContent builds variant 1 for its action button.
        switch (this.variant) {
            case 0:
                {
                    BuyerMessageDetailEvent.RetryLoad event = BuyerMessageDetailEvent.RetryLoad.INSTANCE;
                    onEvent.invoke(event);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    UnblockBuyer event = UnblockBuyer.INSTANCE;
                    onEvent.invoke(event);
                    return Unit.INSTANCE;
                }
            default:
                {
                    SecondaryClick event = SecondaryClick.INSTANCE;
                    onEvent.invoke(event);
                    return Unit.INSTANCE;
                }
        }
    }
}
