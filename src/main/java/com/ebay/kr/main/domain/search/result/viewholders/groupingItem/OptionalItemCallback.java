/*
 * Binds a card callback to its card data as a no-argument action. Kind 0 skips a null callback and
 * returns Unit. Any other kind needs a non-null callback and returns Boolean.TRUE after calling
 * it, for callers that expect a boolean result.
 */
package com.ebay.kr.main.domain.search.result.viewholders.groupingItem;

import kotlin.Unit;

public final class OptionalItemCallback implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public OptionalItemCallback(kotlin.jvm.functions.Function1 callback, GroupingItemItemCardViewData item, int index) {
        this.kind = index;
        this.callback = callback;
        this.item = item;
    }

    private final Object invoke$1() {
        kotlin.jvm.functions.Function1 callback = this.callback;
        if (callback != null) {
            callback.invoke(this.item);
        }
        return Unit.INSTANCE;
    }

    private final Object invoke$2() {
        this.callback.invoke(this.item);
        return Boolean.TRUE;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return invoke$1();
            default:
                return invoke$2();
        }
    }

    public final kotlin.jvm.functions.Function1 callback;
    public final GroupingItemItemCardViewData item;
}
