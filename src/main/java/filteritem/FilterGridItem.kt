package filteritem

/**
 * A mini filter's condition row, which the grid's span lookup (SyroTroSpanSizeLookup kind 2) sets two
 * to a row, as the category filter's height count (SwitchingFunction2 kind 27) names it.
 */
typealias FilterGridItem = filter.MiniFilterConditionItem
