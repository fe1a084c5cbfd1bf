/*
 * Immutable per-keyword display data: the text, a delete-mode flag, and an optional landing URL
 * and tracking data.
 */
package com.ebay.kr.main.domain.search.search.composable.recentkeyword

import app.tracking5.DataTracking

data class KeywordItemViewData(
    @JvmField
    val keyword: String,
    @JvmField
    val isKeywordDeleteMode: Boolean,
    @JvmField
    val landingUrl: String?,
    @JvmField
    val dataTracking: DataTracking?
)
