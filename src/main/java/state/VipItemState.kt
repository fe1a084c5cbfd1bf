package state

import androidx.compose.ui.Modifier
import app.shop.viewdata.ActionHandler2
import cardsize.CardSize

/**
 * What an item page's item card ([com.ebay.kr.ralmelix.feature.vip.composable.VipItem]) draws
 * besides its enabled flag and callbacks: the card's item, its size and its modifier.
 */
class VipItemState(
    val item: ActionHandler2,
    val amount: CardSize,
    val modifier: Modifier = Modifier,
)
