/*
 * Builds a table once, when the class loads, from CouponState ordinals to case numbers 1 to 4 for
 * switch statements over that enum.
 */
package app.coupon;

import com.ebay.kr.ralmelix.feature.common.bottomAction.coupon.ActionCouponState;

public abstract class CouponStateMapping {
    public static final int[] $EnumSwitchMapping$0;

    // Maps each CouponState ordinal to its switch case index.
    static {
        // The array is sized from the enum's length at run time, so any slot not assigned below
        // stays 0.
        int[] mapping = new int[ActionCouponState.CouponState.values().length];
        // If a constant is missing at run time, the NoSuchFieldError is caught and its slot keeps
        // 0, which lies outside the case numbers 1 to 4.
        try {
            mapping[ActionCouponState.CouponState.IDLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ActionCouponState.CouponState.LOADING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ActionCouponState.CouponState.COMPLETED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ActionCouponState.CouponState.ERROR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
