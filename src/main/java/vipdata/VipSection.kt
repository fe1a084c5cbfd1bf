package vipdata

/**
 * A section of the item page's list, as the item carousel's composable (DetailSection) takes it:
 * the list's view state, of which the carousel response is one.
 */
typealias VipSection = app.shop.viewdata.ViewState
