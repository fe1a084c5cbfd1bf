package app.coupon;

import com.ebay.kr.ralmelix.feature.common.bottomAction.coupon.ActionCouponUiState;

/**
 * A module's coupon as its action button lands on it: the coupon's number, its group and whether
 * the user has already downloaded it. The coupon section seeds its button's state holder from it.
 */
public final class CouponUiData implements ActionCouponUiState {
    public final String couponNo;
    public final String couponGroupNo;
    public final boolean downloaded;

    public CouponUiData(String couponNo, String couponGroupNo, boolean downloaded) {
        this.couponNo = couponNo;
        this.couponGroupNo = couponGroupNo;
        this.downloaded = downloaded;
    }
}
