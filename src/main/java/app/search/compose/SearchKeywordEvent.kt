/*
 * Immutable SearchEvent holding a string, also printed as SearchKeyword(state=...).
 */
package app.search.compose

import app.event.SearchEvent

internal data class SearchKeywordEvent(
  val state: String,
) : SearchEvent {
  override fun toString(): String = "SearchKeyword(state=$state)"
}
