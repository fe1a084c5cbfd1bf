package com.ebay.kr.main.domain.home.content.section.viewholder.recommendation.viewdata

import androidx.compose.runtime.Composable
import com.ebay.kr.mage.ui.common.DisplayText
import ui.chip.ChipBorderSet
import ui.chip.ChipColorSet

/**
 * One tab of a home recommendation section's tab row: its position, its title (plain or styled),
 * an optional thumbnail, and the chip colours and border it is drawn with, read when the chip is
 * composed.
 */
interface TabViewData {
    val index: Int
    val title: String?
    val titleStyled: List<DisplayText>?
    val imageUrl: String?
    val chipColorSet: @Composable () -> ChipColorSet
    val chipBorderSet: @Composable () -> ChipBorderSet?
}
