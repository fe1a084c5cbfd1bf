/*
 * Immutable SearchEvent holding a string, printed as KeywordClicked(state=...).
 */
package app.search.compose

import app.event.SearchEvent

internal data class KeywordClickedEvent(
  val state: String,
) : SearchEvent {
  override fun toString(): String = "KeywordClicked(state=$state)"
}
