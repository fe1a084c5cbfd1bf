/*
 * Holds the observable state of one coupon action button as Compose snapshot state, so composables
 * that read it recompose when it changes. update writes the coupon state, count and showCount
 * together, and the two derived flags recompute from the coupon state.
 */
package com.ebay.kr.ralmelix.feature.common.bottomAction.coupon;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.coupon.CouponUiData;

public final class ActionCouponStateHolder {

    /**
     * Starts as null, which is neither idle nor loading, so the button shows no icon or label and
     * ignores taps until update sets a state.
     */
    public final MutableState couponState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

    public final MutableIntState count = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);

    public final MutableState showCount = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

    /**
     * Derived through the predicate's kind 0; the composable uses it to enable clicks.
     */
    public final State isIdle = androidx.compose.runtime.SnapshotStateKt.derivedStateOf(new ActionCouponStatePredicate(this, 0));

    /**
     * Derived through kind 1; it is false only for COMPLETED and ERROR, which dims the button.
     */
    public final State isActive = androidx.compose.runtime.SnapshotStateKt.derivedStateOf(new ActionCouponStatePredicate(this, 1));

    /** The coupon the button downloads; null until {@link #setCoupon} seeds it. */
    public final MutableState coupon = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

    public final CouponUiData getCoupon() {
        return (CouponUiData) this.coupon.getValue();
    }

    /** Seeds the coupon: its number, its group and whether it is already downloaded. */
    public final void setCoupon(String couponNo, String couponGroupNo, boolean downloaded) {
        this.coupon.setValue(new CouponUiData(couponNo, couponGroupNo, downloaded));
    }

    public final ActionCouponState.CouponState getCouponState() {
        return (ActionCouponState.CouponState) this.couponState.getValue();
    }

    /**
     * Replaces all three values on every call; showCount alone does not show the badge, which also
     * needs a count above 1 and an IDLE state.
     */
    public final void update(ActionCouponState.CouponState state, int count, boolean showCount) {
        this.couponState.setValue(state);
        this.count.setIntValue(count);
        this.showCount.setValue(Boolean.valueOf(showCount));
    }
}
