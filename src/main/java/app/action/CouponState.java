package app.action;

import app.binding.GroupDetailListBinding;

import com.ebay.kr.ralmelix.feature.common.bottomAction.coupon.ActionCouponStateHolder;

/**
 * Plain holder with public mutable fields. Both fields stay null until a caller assigns them.
 */
public final class CouponState {
    public GroupDetailListBinding info;
    public ActionCouponStateHolder couponState;
}
