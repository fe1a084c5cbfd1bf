package viewdata

/**
 * The price area of an item page as a tracked list row.
 */
interface PriceViewInfo : ListItemModel<Any>
