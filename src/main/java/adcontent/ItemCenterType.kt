package adcontent

/**
 * What an ad item card shows at its centre above the prices: its price label (an icon and display
 * texts, e.g. `AdItem.ImageText`), the type the item cards read as `finalExposurePriceLabel`.
 */
typealias ItemCenterType = viewdata.OptionInputViewModel
