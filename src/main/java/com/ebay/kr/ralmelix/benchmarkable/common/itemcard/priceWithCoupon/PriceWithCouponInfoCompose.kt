package com.ebay.kr.ralmelix.benchmarkable.common.itemcard.priceWithCoupon

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A card's price block (discount row, price, sub-price line) drawn from its coupon price info, as
 * [PriceWithCouponCompose] draws it; the name the home item cards call it by.
 */
@Composable
fun PriceWithCouponInfoCompose(
    data: PriceWithCouponData,
    modifier: Modifier = Modifier,
) {
    PriceWithCouponCompose(priceWithCouponInfo = data, modifier = modifier)
}
