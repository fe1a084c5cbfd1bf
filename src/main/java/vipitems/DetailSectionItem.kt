package vipitems

/**
 * A section entry of the item page's detail list. Its holder (VipDetailViewHolderFactory 0, the
 * header row) binds a DetailState, so the section's entries are those.
 */
typealias DetailSectionItem = app.shop.viewdata.DetailState
