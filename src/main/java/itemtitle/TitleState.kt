package itemtitle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.itemcard3.ItemCardContentFactory
import app.itemcard3.ItemCardData
import app.itemcard3.PriceWithCouponUiModel

/**
 * The price block an item card's body (ViewUtilsKt.ItemInfoSection) shows under its description:
 * the card's price slot [title] turned into its texts (ItemCardContentFactory.createContent), which
 * app.device2.AppUtils.renderTitleAndSubtitle draws. Once the deal has ended ([isLive]) the options
 * are left out and the price reads as ended.
 */
@Composable
fun rememberTitleState(title: ItemCardData, isLive: Boolean): PriceWithCouponUiModel =
    ItemCardContentFactory.createContent(title, isLive, currentComposer, 0)
