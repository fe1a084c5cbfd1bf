package com.ebay.kr.ralmelix.base.pm;

import kotlin.f_2;

public abstract class PmLazyHolder {
    /**
     * Static field, initialised once when PmLazyHolder is first loaded.
     */
    public static final kotlin.d_2 lazyValue = f_2.b(new androidx.paging.d_2(26));
}
