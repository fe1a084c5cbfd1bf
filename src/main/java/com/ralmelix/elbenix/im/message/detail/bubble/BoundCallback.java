/*
 * Binds a position and an interaction item to a two-argument callback, so a caller that accepts
 * only a no-argument action can still report which item at which index was chosen.
 */
package com.ralmelix.elbenix.im.message.detail.bubble;

import app.interaction.InteractionItem;

public final class BoundCallback implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final kotlin.jvm.functions.Function2 callback;
    public final int index;
    public final InteractionItem item;

    public BoundCallback(kotlin.jvm.functions.Function2 composableFunction2, int i2, InteractionItem interactionItem, int i3) {
        this.variant = i3;
        this.callback = composableFunction2;
        this.index = i2;
        this.item = interactionItem;
    }

    @Override
    public final Object invoke() {
        // The index is boxed to Integer because the callback is an untyped Kotlin Function2, and
        // the result handed back is Unit.
        switch (this.variant) {
            case 0:
                this.callback.invoke(Integer.valueOf(this.index), this.item);
                return kotlin.Unit.INSTANCE;
            default:
                this.callback.invoke(Integer.valueOf(this.index), this.item);
                return kotlin.Unit.INSTANCE;
        }
    }
}
