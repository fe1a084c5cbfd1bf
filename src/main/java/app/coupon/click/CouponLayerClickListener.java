/*
 * Sends a click to the coupon layer activity's close or confirm handler, chosen by the action code
 * set at construction.
 */
package app.coupon.click;

import android.view.View;

import com.ebay.kr.vip.presentation.option.coupon.CouponLayerActivity;

public final class CouponLayerClickListener implements View.OnClickListener {
    public final int action;
    public final CouponLayerActivity activity;

    public CouponLayerClickListener(CouponLayerActivity couponLayerActivity, int action) {
        this.action = action;
        this.activity = couponLayerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                CouponLayerActivity.onCloseClick(this.activity, view);
                break;
            // Any action other than 0, not only 1, runs confirm.
            default:
                CouponLayerActivity.onConfirmClick(this.activity, view);
                break;
        }
    }
}
