package filteritem

/** A filter list's divider row, as the mini filter's height count (SwitchingFunction2 kind 27) names it. */
typealias FilterDividerItem = filter.DividerItem
