package cardmodel

/**
 * A tab of the home recommendation's tab row, read by its index (ActionInvoker kind 1 hands the
 * clicked tab's index on, as TabRowComposables passes the tab): app.homerecommend.TabChipStyle.
 */
typealias IndexedItem = app.homerecommend.TabChipStyle
