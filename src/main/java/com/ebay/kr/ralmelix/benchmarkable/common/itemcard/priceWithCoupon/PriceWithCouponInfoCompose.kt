package com.ebay.kr.ralmelix.benchmarkable.common.itemcard.priceWithCoupon

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * An item card's price block from its source data (the small recommendation card, the gallery
 * cards): [PriceWithCouponCompose] over [data]'s lines.
 */
@Composable
fun PriceWithCouponInfoCompose(data: PriceWithCouponData, modifier: Modifier = Modifier) {
    PriceWithCouponCompose(priceWithCouponInfo = data, modifier = modifier)
}
