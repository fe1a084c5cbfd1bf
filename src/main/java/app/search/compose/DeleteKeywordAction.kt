/*
 * Immutable SearchAction holding a PdsDataParam, printed as DeleteKeyword(state=...).
 */
package app.search.compose

import app.search.PdsDataParam

internal data class DeleteKeywordAction(val state: PdsDataParam): SearchAction {
  override fun toString(): String = "DeleteKeyword(state=$state)"
}
