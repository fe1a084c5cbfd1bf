package com.ebay.kr.ralmelix.feature.common.bottomAction.coupon;

import androidx.compose.runtime.Z_2;
import androidx.compose.runtime.b0_2;
import androidx.compose.runtime.g_2;
import androidx.compose.runtime.w_2;

/**
 * Holds the coupon state, count and count visibility. The state starts as null, the count as 0 and
 * showCount as false.
 */
public final class ActionCouponStateHolder {

    public final b0_2 couponState = g_2.N(null);

    public final Z_2 count = g_2.K(0);

    public final b0_2 showCount = g_2.N(Boolean.FALSE);

    /**
     * isIdle and isActive are derived from couponState, so they change only when couponState
     * changes.
     */
    public final w_2 isIdle = g_2.x(new ActionCouponStatePredicate(this, 0));

    public final w_2 isActive = g_2.x(new ActionCouponStatePredicate(this, 1));

    public final ActionCouponState$CouponState getCouponState() {
        return (ActionCouponState$CouponState) this.couponState.getValue();
    }

    /**
     * The three values are written one after another. A null state shows neither an icon nor a
     * label.
     */
    public final void update(ActionCouponState$CouponState state, int count, boolean showCount) {
        this.couponState.setValue(state);
        this.count.setIntValue(count);
        this.showCount.setValue(Boolean.valueOf(showCount));
    }
}
