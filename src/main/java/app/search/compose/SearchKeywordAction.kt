/*
 * Immutable SearchAction holding a keyword string, printed as SearchKeyword(state=...).
 */
package app.search.compose

internal data class SearchKeywordAction(val state: String): SearchAction {
  override fun toString(): String = "SearchKeyword(state=$state)"
}
