/*
 * Holds what one tab of a home recommendation section shows and tracks, for use wherever a
 * TabViewData is expected. The title may come plain or styled. Click, impression, bottom-button
 * and ATracking data are optional. Chip colors and border are composable lambdas, so theme colors
 * are read only during composition.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.recommendation.viewdata

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import com.ebay.kr.ralmelix.benchmarkable.tracking.atrack.ATrackingData
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.main.domain.home.content.section.data.TabComponentModel
import com.ebay.kr.montelena.data.UTSTrackingDataV2
import ui.chip.ChipBorderSet
import ui.chip.ChipColorSet
import theme.AppTheme

/**
 * Compose may skip recomposition when it gets an equal instance, and data-class equality compares
 * every constructor field, including both chip lambdas.
 */
@Stable
data class HomeRecommendedTabViewData(
    override val index: Int,

    override val title: String?,
    override val titleStyled: List<DisplayText>? = null,

    override val imageUrl: String?,

    val bottomButtonUts: UTSTrackingDataV2? = null,

    val tabUts: UTSTrackingDataV2? = null,
    @JvmField
    val tabImpressionUts: UTSTrackingDataV2? = null,

    @JvmField
    val componentsApiData: TabComponentModel.ComponentsApiData? = null,

    val aTracking: ATrackingData? = null,

    override val chipColorSet: @Composable () -> ChipColorSet = {
        ChipColorSet(
            AppTheme.selectedColor,
            AppTheme.backgroundColor,
            AppTheme.selectedColor,
            AppTheme.disabledColor,
            AppTheme.selectedColor,
            AppTheme.textColor,
        )
    },
    // No border unless one is given
    override val chipBorderSet: @Composable () -> ChipBorderSet? = { null }
) : TabViewData
