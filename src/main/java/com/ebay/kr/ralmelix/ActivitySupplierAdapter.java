/*
 * No-argument callback over the activity: kind 0 runs resetUpdatePopupClosedTime for its side
 * effect and returns Unit, while kinds 1, 2 and every other kind return whatever the matching read
 * helper yields. Callers therefore get either Unit or a value, depending on kind.
 */
package com.ebay.kr.ralmelix;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ActivitySupplierAdapter implements Function0 {
    public final int kind;
    public final sydaRenRalmelixActivity activity;

    public ActivitySupplierAdapter(sydaRenRalmelixActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                sydaRenRalmelixActivity.resetUpdatePopupClosedTime(this.activity);
                return Unit.INSTANCE;
            case 1:
                return sydaRenRalmelixActivity.readShowSplashFlag(this.activity);
            case 2:
                return sydaRenRalmelixActivity.readSectionSeqExtra(this.activity);
            default:
                return sydaRenRalmelixActivity.readPageSeqExtra(this.activity);
        }
    }
}
