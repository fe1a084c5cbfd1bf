package com.ebay.kr.ralmelix.benchmarkable.common.itemcardv2.priceWithCoupon

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import color.ColorParser
import com.ebay.kr.main.domain.home.content.section.data.ItemPrice
import com.ebay.kr.mage.ui.common.DisplayText

/**
 * A price line as the live-deal card shows it: the discount rate, the price prefix, the price and
 * its suffix, each a server text with its own size, colour and weight.
 */
data class PriceWithCouponState(
    val discountRate: DisplayText?,
    val prefix: DisplayText?,
    val price: DisplayText?,
    val suffix: DisplayText?,
)

/** The price line of an item price; null without a price. */
fun ItemPrice?.toPriceWithCouponState(): PriceWithCouponState? =
    this?.let { PriceWithCouponState(it.discountRateText, it.pricePrefixText, it.priceText, it.priceSuffixText) }

/**
 * Draws the price line in one row, the parts bottom-aligned with 2dp between them; parts without
 * text are left out. A text without size is 13sp, without a usable colour white (the live-deal
 * card's texts sit on its image), bold when the server says so.
 */
@Composable
fun priceWithCouponCompose(
    state: PriceWithCouponState?,
    modifier: Modifier = Modifier,
) {
    if (state == null) return
    val parts = listOfNotNull(state.discountRate, state.prefix, state.price, state.suffix)
        .filter { !it.text.isNullOrEmpty() }
    if (parts.isEmpty()) return
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.Bottom,
    ) {
        parts.forEach { part ->
            Text(
                text = part.text.orEmpty(),
                color = part.color?.let { ColorParser.parseOrNull(it) }?.let { Color(it) } ?: Color.White,
                fontSize = (part.size ?: 13).sp,
                fontWeight = if (part.isBold == true) FontWeight.Bold else FontWeight.Normal,
                maxLines = 1,
            )
        }
    }
}
