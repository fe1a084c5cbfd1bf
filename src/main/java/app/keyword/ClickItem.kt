/*
 * A ComponentAction carrying a clicked keyword item's state, its View and optional tracked link
 * data.
 */
package app.keyword

import android.view.View
import app.listing.TopRelatedKeywordListItem
import app.listing.TrackedLinkData
import plugin.ComponentAction

data class ClickItem(val state: TopRelatedKeywordListItem, @JvmField val view: View, @JvmField val data: TrackedLinkData?): ComponentAction
