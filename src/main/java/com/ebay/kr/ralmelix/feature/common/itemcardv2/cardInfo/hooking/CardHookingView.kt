package com.ebay.kr.ralmelix.feature.common.itemcardv2.cardInfo.hooking

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import hooking.HomeHookingPurchaseData

/**
 * An item card's hooking lines (purchase counts and the like), rolling as [state] says: the hooking
 * list of the item card ([CardInfoComposeKt.renderInfoList]); [isLarge] picks its large layout.
 */
@Composable
fun CardHookingView(modifier: Modifier, hooking: HomeHookingPurchaseData, state: State<*>?, isLarge: Boolean) {
    CardInfoComposeKt.renderInfoList(modifier, hooking, state, isLarge, currentComposer, 0)
}
