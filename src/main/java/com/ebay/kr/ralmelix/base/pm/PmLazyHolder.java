/*
 * Holds one shared Lazy, built on first access by AppStartupSupplier(26).
 */
package com.ebay.kr.ralmelix.base.pm;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class PmLazyHolder {
    public static final Lazy lazyValue = LazyKt.lazy(new com.ebay.kr.ralmelix.apps.AppStartupSupplier(26));
}
