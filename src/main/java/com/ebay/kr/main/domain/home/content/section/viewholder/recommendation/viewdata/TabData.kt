package com.ebay.kr.main.domain.home.content.section.viewholder.recommendation.viewdata

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ebay.kr.mage.ui.common.DisplayText
import theme.AppTheme
import ui.chip.ChipBorderSet
import ui.chip.ChipColorSet

/**
 * One rounded tab of a recommendation section's tab row: its position, its title (plain, or as
 * styled [titleTexts] when there is no plain one), an optional round thumbnail, and how the chip is
 * drawn (height, paddings, thumbnail size, the unselected title's alpha, its colours and border).
 */
interface TabData {
    val index: Int
    val title: String?
    val imageUrl: String?

    val titleTexts: List<DisplayText>?
        get() = null

    val tabHeight: Dp
        get() = 40.dp

    /** The title's start padding when there is no thumbnail. */
    val startPadding: Dp
        get() = 16.dp

    val endPadding: Dp
        get() = 16.dp

    val imageSize: Dp
        get() = 32.dp

    /** The alpha of an unselected tab's title; 1 draws it as a selected one. */
    val unselectedAlpha: Float
        get() = 1f

    /**
     * The chip's colours: a white chip with the text colour's title, the selected one filled with
     * the selection colour and a white title, a disabled one with a grey title.
     */
    @Composable
    fun chipColors(): ChipColorSet = ChipColorSet(
        AppTheme.backgroundColor.value.toLong(),
        AppTheme.selectedColor.value.toLong(),
        AppTheme.backgroundColor.value.toLong(),
        AppTheme.textColor.value.toLong(),
        AppTheme.backgroundColor.value.toLong(),
        AppTheme.disabledColor.value.toLong(),
    )

    /** No border unless a tab gives one. */
    @Composable
    fun chipBorders(): ChipBorderSet? = null
}
