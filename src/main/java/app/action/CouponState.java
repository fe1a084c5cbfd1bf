package app.action;

import app.binding.GroupDetailListBinding;

import com.ebay.kr.ralmelix.feature.common.bottomAction.coupon.ActionCouponStateHolder;

/**
 * Plain holder with public mutable fields. Both fields stay null until a caller assigns them.
 * It is the host a coupon button's click is sent up for (ActionDispatcher kind 15's context).
 */
public final class CouponState implements actions.ActionContext {
    public GroupDetailListBinding info;
    public ActionCouponStateHolder couponState;

    /**
     * The button's page and expanded state ({@link #info}), as the tab holder reads it; made on the
     * first read, as the card state makes it.
     */
    public final GroupDetailListBinding getExpandState() {
        if (this.info == null) {
            this.info = new GroupDetailListBinding(9);
        }
        return this.info;
    }
}
