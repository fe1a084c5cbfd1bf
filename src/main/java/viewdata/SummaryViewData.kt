package viewdata

/**
 * Marks the item page's list entries for the item summary row; the detail list's view-type tests
 * (DetailItemPredicate) pick its holder by this type. Nothing in the tree builds one yet.
 */
interface SummaryViewData
