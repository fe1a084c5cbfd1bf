package vipitems

/**
 * A sub-section entry of the item page's detail list. Its holder (VipDetailViewHolderFactory 1,
 * the landing text row) binds a LandingData2, so the sub-section's entries are those.
 */
typealias DetailSubSectionItem = app.shop.viewdata.LandingData2
