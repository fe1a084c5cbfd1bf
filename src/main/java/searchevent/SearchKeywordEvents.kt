package searchevent

import app.search.RecentKeyword
import searchdata.KeywordSuggestionItem

/**
 * A keyword the search box suggested was picked: the suggestion row's item ([suggestion]), which
 * ActionInvoker kind 12 hands on to the screen's keyword callback.
 */
data class SuggestionEvent(
    val suggestion: KeywordSuggestionItem,
)

/**
 * A keyword of the search history was picked: the recent keyword ([history]), which ActionInvoker
 * kind 13 hands on to the screen's keyword callback.
 */
data class HistoryEvent(
    val history: RecentKeyword,
)
