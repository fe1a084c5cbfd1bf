/*
 * One item in a container, with optional image content, ATS log and tracking data.
 */
package com.ebay.kr.main.domain.search.result.viewholders.selectiContainer

import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import itemcard.ItemCardData
import app.listing.AtsLog
import app.listing.ImageItem

/**
 * itemCardData and cartData are required and never null, while the other three may be, so only the
 * required pair is always available to Java callers.
 */
data class ItemCardSelectiItemData(
    @JvmField
    val itemCardData: ItemCardData,
    @JvmField
    val itemContent: ImageItem?,
    @JvmField
    val atsLog: AtsLog?,
    @JvmField
    val aTrackingData: ATrackingData?,
    @JvmField
    val cartData: ItemCardSelectiCartData
)
