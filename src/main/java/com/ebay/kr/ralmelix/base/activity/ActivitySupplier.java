/*
 * Supplies one of three values from GMKTBaseActivity, chosen by kind. Kind 0 returns
 * lazyCartCompleteToast, kind 1 returns lazyAppHeader, and any other kind returns lazyAppNavBar;
 * each call goes straight to the static method.
 */
package com.ebay.kr.ralmelix.base.activity;

import kotlin.jvm.functions.Function0;

public final class ActivitySupplier implements Function0 {
    public final int kind;
    public final GMKTBaseActivity activity;

    public ActivitySupplier(GMKTBaseActivity gMKTBaseActivity, int kind) {
        this.kind = kind;
        this.activity = gMKTBaseActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return GMKTBaseActivity.lazyCartCompleteToast(this.activity);
            case 1:
                return GMKTBaseActivity.lazyAppHeader(this.activity);
            default:
                return GMKTBaseActivity.lazyAppNavBar(this.activity);
        }
    }
}
