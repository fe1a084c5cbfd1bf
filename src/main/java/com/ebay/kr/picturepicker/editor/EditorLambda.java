package com.ebay.kr.picturepicker.editor;

import kotlin.jvm.functions.Function0;

/**
 * The editor package's merged supplier under the name the im snackbar host builds it by: kind k
 * answers what AppInitSupplier kind k answers (kind 6, the snackbar host's "already hosted" default,
 * is false, like the Kotlin snackbarHostLocal's { false }).
 */
public final class EditorLambda implements Function0 {
    public final AppInitSupplier supplier;

    public EditorLambda(int selector) {
        this.supplier = new AppInitSupplier(selector);
    }

    @Override
    public final Object invoke() {
        return this.supplier.invoke();
    }
}
