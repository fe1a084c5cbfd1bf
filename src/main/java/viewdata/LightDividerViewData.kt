package viewdata

/**
 * The thin divider row between item-page modules (template LIGHT_DIVIDER). It carries no data, so
 * one instance serves every row.
 */
object LightDividerViewData
