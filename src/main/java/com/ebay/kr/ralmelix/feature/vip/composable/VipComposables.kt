package com.ebay.kr.ralmelix.feature.vip.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.entity.VipRelatedItemUiData
import com.ebay.kr.vip.presentation.detail.data.PriceViewInfoItem.PriceAreaInfoItem.RewardItem
import viewdata.RewardNudge

/**
 * The item page's composables as the compiled Java lambdas call them (static, with the composer
 * and the changed flags last): each hands its arguments to the composable of this package.
 */
object VipComposables {
    /** The reward row ([com.ebay.kr.ralmelix.feature.vip.composable.RewardItemSection]). */
    @JvmStatic
    @Composable
    fun RewardItemSection(rewardItem: RewardItem, onClick: () -> Unit, onDetail: (RewardNudge) -> Unit) {
        com.ebay.kr.ralmelix.feature.vip.composable.RewardItemSection(rewardItem, onClick, onDetail)
    }

    /** A related item's card ([com.ebay.kr.ralmelix.feature.vip.composable.VipRelatedItem]). */
    @JvmStatic
    @Composable
    fun VipRelatedItem(item: VipRelatedItemUiData, onClick: () -> Unit, modifier: Modifier) {
        com.ebay.kr.ralmelix.feature.vip.composable.VipRelatedItem(item, onClick, modifier)
    }
}
