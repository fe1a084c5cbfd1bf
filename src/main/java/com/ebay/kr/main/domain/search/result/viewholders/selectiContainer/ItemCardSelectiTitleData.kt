/*
 * Immutable value holder for a title block: tracked title link, header image and text, background
 * colors, two untyped description lists, tracking data and landing URL.
 */
package com.ebay.kr.main.domain.search.result.viewholders.selectiContainer

import kotlinx.collections.immutable.ImmutableList
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import app.listing.TrackedLinkData

data class ItemCardSelectiTitleData(
    @JvmField val titleContent: TrackedLinkData?,
    val bgColors: ImmutableList<Any?>?,
    val headerImage: String?,
    val headerTitle: String?,
    val styledDescription: ImmutableList<Any?>?,
    val contentedSubDescription: ImmutableList<Any?>?,
    @JvmField
    val aTrackingData: ATrackingData?,
    @JvmField
    val landingUrl: String?,
)
