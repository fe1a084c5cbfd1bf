/*
 * Holds one recommended keyword with optional thumbnail, landing link and tracking data.
 */
package com.ebay.kr.main.domain.search.search.composable

import app.tracking5.DataTracking

data class RecommendKeywordViewData(
    val keyword: String,
    val thumbnailUrl: String?,
    val landingUrl: String?,
    val dataTracking: DataTracking?
)
