/*
 * One keyword entry: nullable tracked link data with its text and altText.
 */
package app.keyword

import app.listing.TrackedLinkData

data class TopRelatedKeywordItemViewData(
    val keywordItem: TrackedLinkData?,
    @JvmField
    val text: String,
    val altText: String,
)
