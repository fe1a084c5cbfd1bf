/*
 * A click callback with no arguments that passes the captured V2BroadcastAUiData to callback and
 * returns Unit. Kinds 0, 1 and 2 and any other kind all run the same steps, so kind does not
 * change the outcome.
 */
package com.ebay.kr.main.domain.home.content.section.composable.deallive;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import app.home.model2.V2BroadcastAUiData;

import kotlin.Unit;

public final class DealLiveClickLambda implements Function0 {

    public final int kind;

    public final Function1 callback;

    public final V2BroadcastAUiData item;

    /**
     * The arguments come in the order callback, item, kind.
     */
    public DealLiveClickLambda(Function1 callback, V2BroadcastAUiData item, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.item = item;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit;
    
        switch (kind) {
            case 0:
            case 1:
            case 2:
                {
                    V2BroadcastAUiData uiData = item;
                    Function1 onClick = callback;
                    
                    // A null callback makes the click do nothing, but invoke still returns Unit.
                    if (onClick != null) {
                        onClick.invoke(uiData);
                    }

                    unit = Unit.INSTANCE;

                    return unit;
                }
            // Kinds outside 0 to 2 also skip the call when callback is null, and item may be null
            // here, since it is only passed along.
            default:
                {
                    V2BroadcastAUiData uiData = item;
                    Function1 onClick = callback;

                    if (onClick != null) {
                        onClick.invoke(uiData);
                    }

                    unit = Unit.INSTANCE;

                    return unit;
                }
        }
    }
}
