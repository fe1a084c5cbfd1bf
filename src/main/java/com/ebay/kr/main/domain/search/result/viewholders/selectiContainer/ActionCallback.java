/*
 * Wraps a one-arg callback and an ItemCardSelectiItemData as a no-arg function; invoking it passes
 * the stored item to the callback and returns Unit. Both switch branches do the same, so the
 * variant value does not change behaviour.
 */
package com.ebay.kr.main.domain.search.result.viewholders.selectiContainer;

import kotlin.Unit;

public final class ActionCallback implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final kotlin.jvm.functions.Function1 $callback;
    public final ItemCardSelectiItemData $item;

    public ActionCallback(kotlin.jvm.functions.Function1 oneArgFunction, ItemCardSelectiItemData itemCardSelectiItemData, int i) {
        this.variant = i;
        this.$callback = oneArgFunction;
        this.$item = itemCardSelectiItemData;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.$callback.invoke(this.$item);
                return Unit.INSTANCE;
            default:
                this.$callback.invoke(this.$item);
                return Unit.INSTANCE;
        }
    }
}
