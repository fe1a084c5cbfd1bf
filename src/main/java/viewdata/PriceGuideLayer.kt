package viewdata

/**
 * The guide layer a price row opens.
 */
interface PriceGuideLayer
