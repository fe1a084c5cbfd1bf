/*
 * Describes one container as an optional title, an item list, an optional footer and tracking
 * data.
 */
package com.ebay.kr.main.domain.search.result.viewholders.selectiContainer

import kotlinx.collections.immutable.ImmutableList
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData

/**
 * The header effects report a visible title only when it is non-null; itemList holds Any?
 * elements, so readers must check each element's type.
 */
data class ItemCardSelectiContainerData(
    val title: ItemCardSelectiTitleData?,
    val itemList: ImmutableList<Any?>?,
    val footerContainer: ItemCardSelectiFooterContainerData?,
    val aTrackingData: ATrackingData?
)
