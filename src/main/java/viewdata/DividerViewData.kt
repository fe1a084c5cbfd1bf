package viewdata

/**
 * The thin divider row between item-page modules (template LIGHT_DIVIDER), drawn as a 1dp line. It
 * carries no data, so one instance serves every row.
 */
object DividerViewData
