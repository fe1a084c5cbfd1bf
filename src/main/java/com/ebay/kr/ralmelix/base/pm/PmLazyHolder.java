package com.ebay.kr.ralmelix.base.pm;

import kotlin.LazyKt;

public abstract class PmLazyHolder {
    /**
     * Static field, initialised once when PmLazyHolder is first loaded.
     */
    public static final kotlin.Lazy lazyValue = LazyKt.lazy(new androidx.paging.d_2(26));
}
