package com.ebay.kr.ralmelix.feature.common.banner;

import Ch.l;

import kotlin.t_2;

/**
 * Zero-argument click action that passes the stored index to callback.
 */
public final class BannerPageCallback implements Ch.a_2 {
    public final int variant;
    public final l callback;
    public final int index;

    public BannerPageCallback(int index, int variant, l callback) {
        this.variant = variant;
        this.callback = callback;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            // Only variant 0 tolerates a null callback. The other variants call it directly.
            case 0: {
                l callback = this.callback;
                if (callback != null) {
                    callback.invoke(this.index);
                }
                return t_2.a;
            }
            case 1: {
                Integer num = index;
                this.callback.invoke(num);
                return t_2.a;
            }
            default: {
                Integer num = this.index;
                this.callback.invoke(num);
                return t_2.a;
            }
        }
    }
}
