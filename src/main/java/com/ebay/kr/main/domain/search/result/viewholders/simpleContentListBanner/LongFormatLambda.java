package com.ebay.kr.main.domain.search.result.viewholders.simpleContentListBanner;

import Ch.l;

/**
 * The argument must be a Long; any other type throws ClassCastException.
 */
public final class LongFormatLambda implements l {
    @Override
    public final Object invoke(Object obj) {
        return RollingTextRowKt$RollingTextRow$1$1$1.frameNanos((Long) obj);
    }
}
