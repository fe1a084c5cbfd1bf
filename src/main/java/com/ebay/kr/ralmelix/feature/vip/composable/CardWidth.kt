package com.ebay.kr.ralmelix.feature.vip.composable

import androidx.compose.foundation.lazy.LazyListScope
import app.shop.viewdata.ActionHandler2
import cardsize.fixedWidth
import com.ebay.kr.ralmelix.feature.common.itemcardv2.cardInfo.hooking.HookingPurchaseLambda

/**
 * The lazy list content of the item page's card list (VipListSectionLambda mode 2): one item card
 * per entry of [cards], each at the carousel's fixed card width, with the same click and long
 * click handlers as the carousel's cards. [kind] is the list's form; 0, the only one, is the
 * card list.
 */
class CardWidth(private val kind: Int, private val cards: List<*>) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(cards.size) { index ->
            VipItem(
                item = cards[index] as ActionHandler2,
                amount = fixedWidth(VipCarouselV3Module.cardWidth),
                enabled = true,
                onClick = { HookingPurchaseLambda(0, 7).invoke(it) },
                onLongClick = { HookingPurchaseLambda(0, 5).invoke(it) },
            )
        }
    }
}
