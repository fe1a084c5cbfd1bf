package viewdata

/**
 * The price label of an item card: an icon shown before the label's display texts (the ad items'
 * `AdItem.ImageText` is one); item cards read it as their `finalExposurePriceLabel`.
 */
interface OptionInputViewModel
