package com.ebay.kr.main.domain.search.result.viewholders.simpleContentListBanner;

import kotlin.jvm.functions.Function1;

/**
 * The argument must be a Long; any other type throws ClassCastException.
 */
public final class LongFormatLambda implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return (Long) obj; // the rolling row's withFrameNanos { it }: the frame time itself
    }
}
