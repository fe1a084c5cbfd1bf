/*
 * Deferred call that passes a stored index to a stored one-argument callback when invoked.
 */
package com.ebay.kr.ralmelix.feature.common.banner;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class BannerPageCallback implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final Function1 callback;
    public final int index;

    public BannerPageCallback(int index, int variant, Function1 callback) {
        this.variant = variant;
        this.callback = callback;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Variant 0 allows a null callback and then does nothing. Every other variant calls the
        // callback without a null check, so for those it must be non-null.
        switch (this.variant) {
            case 0: {
                Function1 callback = this.callback;
                if (callback != null) {
                    callback.invoke(this.index);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Integer num = index;
                this.callback.invoke(num);
                return Unit.INSTANCE;
            }
            default: {
                Integer num = this.index;
                this.callback.invoke(num);
                return Unit.INSTANCE;
            }
        }
    }
}
