package com.ebay.kr.ralmelix.benchmarkable.common.itemcard.cardInfo

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The info block under an item card for [data] with its own delivery tags, labels and review row
 * ([CardInfoCompose] without custom parts), as the small recommendation card
 * (ItemCardForSmall3X) draws its delivery info.
 */
@Composable
fun CardInfoCompose(modifier: Modifier = Modifier, data: CardInfoData) {
    CardInfoCompose(modifier = modifier, cardInfoData = data)
}
