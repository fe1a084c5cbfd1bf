package com.ebay.kr.main.domain.search.result.viewholders.groupingItem

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.homerecommend.TabChipStyle
import ui.chip.ChipBorderSet
import ui.chip.ChipColorSet

/**
 * 그룹핑 광고 탭 데이터
 */
data class GroupingItemTabViewData(
    override val index: Int,
    override val title: String?, // 텍스트(title)
    override val titleStyled: List<*>?, // 텍스트(title)
    override val imageUrl: String?, // 이미지

    override val chipColorSet: @Composable () -> ChipColorSet,
    override val chipBorderSet: @Composable () -> ChipBorderSet,

    // tab 공통 height
    override val height: Dp = 36.dp,
    override val startPaddingValue: Dp = 16.dp,
    override val endPaddingValue: Dp = 16.dp,
    override val thumbnailSize: Dp = 28.dp,

    // 비선택 탭 alpha
    override val unselectedLabelAlpha: Float,
) : TabChipStyle
