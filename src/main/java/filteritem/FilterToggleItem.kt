package filteritem

/**
 * A mini filter's select-all / select-option header row (its toggles), as the mini filter's row limit
 * (SwitchingFunction2 kind 27) names it.
 */
typealias FilterToggleItem = filter.MiniFilterConditionHeaderItem
