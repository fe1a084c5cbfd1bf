package com.ebay.kr.ralmelix.feature.common.banner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A row's click that hands the row's index to its list's handler. kind 1 (the only kind
 * registered, by the message report's reason rows) calls onIndexClick with the index.
 */
public final class IndexedClickLambda implements Function0 {
    public final int index;
    public final int kind;
    public final Function1 onIndexClick;

    public IndexedClickLambda(int index, int kind, Function1 onIndexClick) {
        this.index = index;
        this.kind = kind;
        this.onIndexClick = onIndexClick;
    }

    @Override
    public final Object invoke() {
        this.onIndexClick.invoke(Integer.valueOf(this.index));
        return Unit.INSTANCE;
    }
}
