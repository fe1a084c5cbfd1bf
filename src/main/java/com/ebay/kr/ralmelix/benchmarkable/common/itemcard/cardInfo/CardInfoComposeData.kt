package com.ebay.kr.ralmelix.benchmarkable.common.itemcard.cardInfo

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * [CardInfoCompose] under the name its item cards pass the block by (`data =`): the delivery tags,
 * info labels and review of [data], with no custom slots.
 */
@Composable
fun CardInfoCompose(
    modifier: Modifier = Modifier,
    data: CardInfoData,
) {
    CardInfoCompose(modifier = modifier, cardInfoData = data)
}
