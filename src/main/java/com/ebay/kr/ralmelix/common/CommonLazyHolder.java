package com.ebay.kr.ralmelix.common;

/**
 * The field is assigned once, during class initialization, and never replaced.
 */
public abstract class CommonLazyHolder {
    public static final kotlin.d_2 lazyInstance = kotlin.f_2.b(new androidx.paging.d_2(29));
}
