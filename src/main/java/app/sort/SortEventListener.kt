package app.sort

/**
 * The search filter's sort sheets (SortFragment and its sub-sort list) as one kind: the screens that
 * handle the sort choices of a search result.
 */
interface SortEventListener
