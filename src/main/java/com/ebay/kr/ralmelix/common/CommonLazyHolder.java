/*
 * Keeps one process-wide value that an AppStartupSupplier builds lazily on first access.
 */
package com.ebay.kr.ralmelix.common;

public abstract class CommonLazyHolder {
    public static final kotlin.Lazy lazyInstance = kotlin.LazyKt.lazy(new com.ebay.kr.ralmelix.apps.AppStartupSupplier(29));
}
