package com.ebay.kr.main.domain.search.result.viewholders.groupingItem;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Unit;

/**
 * Kinds 0 and 1 treat target as an optional callback and do nothing when it is null. Any other
 * kind needs target to be a LazyListState and delegates to SrpGroupingContent's handler.
 */
public final class OptionalCallbackInvoker implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public OptionalCallbackInvoker(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    private final Object invoke$1() {
        kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) this.target;
        if (callback != null) {
            callback.invoke();
        }
        return Unit.INSTANCE;
    }

    private final Object invoke$2() {
        kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) this.target;
        if (callback != null) {
            callback.invoke();
        }
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return invoke$1();
            case 1:
                return invoke$2();
            default:
                return GroupingItemComposeKt$SrpGroupingContent$3$7$1.invoke((LazyListState) this.target);
        }
    }

    public final Object target;
}
