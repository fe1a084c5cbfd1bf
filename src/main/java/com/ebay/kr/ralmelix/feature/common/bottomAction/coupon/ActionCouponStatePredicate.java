/*
 * Computes the two derived flags of an ActionCouponStateHolder, chosen by kind: 0 tests for IDLE,
 * and any other kind tests that the state is neither COMPLETED nor ERROR.
 */
package com.ebay.kr.ralmelix.feature.common.bottomAction.coupon;

import kotlin.jvm.functions.Function0;

public final class ActionCouponStatePredicate implements Function0 {
    public final int kind;
    public final ActionCouponStateHolder holder;

    public ActionCouponStatePredicate(ActionCouponStateHolder actionCouponStateHolder, int i) {
        this.kind = i;
        this.holder = actionCouponStateHolder;
    }

    @Override
    public final Object invoke() {
        // A null state makes kind 0 return false and every other kind return true, since null
        // matches none of the compared constants.
        switch (this.kind) {
            case 0:
                // Whether the coupon is idle.
                return Boolean.valueOf(this.holder.getCouponState() == ActionCouponState.CouponState.IDLE);
            default:
                // Whether the coupon is neither completed nor failed.
                return Boolean.valueOf((this.holder.getCouponState() == ActionCouponState.CouponState.COMPLETED || this.holder.getCouponState() == ActionCouponState.CouponState.ERROR) ? false : true);
        }
    }
}
