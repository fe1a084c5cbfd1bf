package app.filter

/**
 * The check-box tree filter's condition row as ProductRowHolder names it: the row FilterViewModel
 * adds for each condition of a tree filter section (its data is the TreeConditionData).
 */
typealias CheckBoxTreeFilterItem = filter.CheckBoxTreeFilterConditionItem
