package com.ebay.kr.main.domain.home.content.top;

import app.home.model2.DispatchingSupplier;

import kotlin.jvm.functions.Function0;

/**
 * A lazy initializer under the shrinker's merged-lambda name, chosen by kind as DispatchingSupplier
 * does (it runs that supplier's branch): kind 23 is the ad banner's tooltip, the compact banner on
 * screens narrower than 360 dp and the wide one otherwise, with the other one hidden.
 */
public final class HomeHeaderSearchBar$getExampleTextView$2 implements Function0<Object> {
    private final DispatchingSupplier supplier;

    public HomeHeaderSearchBar$getExampleTextView$2(Object target, int kind) {
        this.supplier = new DispatchingSupplier(target, kind);
    }

    @Override
    public Object invoke() {
        return this.supplier.invoke();
    }
}
