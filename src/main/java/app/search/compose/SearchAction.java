/*
 * A marker type for search actions such as DeleteAllAction and ToggleAutoSaveAction; it adds
 * nothing to SearchEvent2.
 */
package app.search.compose;

import plugin.SearchEvent2;

public interface SearchAction extends SearchEvent2 {
}
