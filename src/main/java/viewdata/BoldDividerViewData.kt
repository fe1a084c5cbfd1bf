package viewdata

/**
 * The thick divider row between item-page modules (template BOLD_DIVIDER). It carries no data, so
 * one instance serves every row.
 */
object BoldDividerViewData
