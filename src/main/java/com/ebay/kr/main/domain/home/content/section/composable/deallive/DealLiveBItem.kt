package com.ebay.kr.main.domain.home.content.section.composable.deallive

import androidx.compose.runtime.Composable
import com.ebay.kr.main.domain.home.content.section.data.DealLiveItem

/**
 * One card of the live deal B row: [DealLiveBItemCard] for [item]. A click on the card goes to
 * [onItemClick], its toggle button (the alarm/wish button) to [onWishClick] and its live area
 * (which opens the broadcast and more of it) to [onMoreClick].
 */
@Composable
fun DealLiveBItem(
    item: DealLiveItem,
    onItemClick: ((DealLiveItem) -> Unit)? = null,
    onWishClick: ((DealLiveItem) -> Unit)? = null,
    onMoreClick: ((DealLiveItem) -> Unit)? = null,
) {
    DealLiveBItemCard(
        data = item,
        onLiveClick = onMoreClick,
        onAlarmClick = onWishClick,
        onItemClick = onItemClick,
    )
}
