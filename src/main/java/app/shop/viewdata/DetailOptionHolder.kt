package app.shop.viewdata

/**
 * The detail block a payment benefit row opens.
 */
interface DetailOptionHolder
