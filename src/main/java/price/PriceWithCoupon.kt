package price

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.device2.AppUtils
import app.item.display.ItemInfo
import app.item.display.ItemTextKt
import app.itemcard3.ItemCardData
import app.price.PriceWithCouponInfo
import itemtitle.rememberTitleState

/**
 * An item card's price block drawn from its price-with-coupon slot [priceText]: the slot's texts
 * (discount, price, unit, sub-price lines; options shown) as [AppUtils.renderTitleAndSubtitle]
 * lays them out; a home card's price block (an [ItemInfo]) is drawn by ItemTextKt.ItemDataSection.
 */
@Composable
fun PriceWithCoupon(
    modifier: Modifier = Modifier,
    priceText: PriceWithCouponInfo,
) {
    when (priceText) {
        is ItemCardData -> AppUtils.renderTitleAndSubtitle(rememberTitleState(priceText, false), modifier)
        // The home cards' price blocks (HomePriceWithCouponInfoSealed) draw as the item data section.
        is ItemInfo -> ItemTextKt.ItemDataSection(priceText, modifier, currentComposer, 0, 0)
    }
}
