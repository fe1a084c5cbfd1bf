package viewdata

/**
 * One content block of a price guide layer.
 */
interface PriceGuideContent
