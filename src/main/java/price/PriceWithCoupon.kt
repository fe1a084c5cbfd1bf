package price

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.device2.AppUtils
import app.price.PriceWithCouponInfo
import itemtitle.rememberTitleState

/**
 * An item card's price block drawn from its price-with-coupon slot [priceText]: the slot's texts
 * (discount, price, unit, sub-price lines; options shown) as [AppUtils.renderTitleAndSubtitle]
 * lays them out.
 */
@Composable
fun PriceWithCoupon(
    modifier: Modifier = Modifier,
    priceText: PriceWithCouponInfo,
) {
    AppUtils.renderTitleAndSubtitle(rememberTitleState(priceText, false), modifier)
}
