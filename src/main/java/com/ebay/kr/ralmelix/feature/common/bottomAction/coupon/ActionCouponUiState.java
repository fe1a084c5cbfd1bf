package com.ebay.kr.ralmelix.feature.common.bottomAction.coupon;

import app.action.DaldaRiaData;

/**
 * This is a marker type. The composable casts it to CouponActionData, so other implementations
 * fail there.
 */
public interface ActionCouponUiState extends DaldaRiaData {
}
