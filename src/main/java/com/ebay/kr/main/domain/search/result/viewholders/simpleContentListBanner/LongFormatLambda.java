package com.ebay.kr.main.domain.search.result.viewholders.simpleContentListBanner;

import kotlin.jvm.functions.Function1;

/**
 * The argument must be a Long; any other type throws ClassCastException.
 */
public final class LongFormatLambda implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return RollingTextRowKt$RollingTextRow$1$1$1.frameNanos((Long) obj);
    }
}
