package app.cart

/**
 * A cart request's gift type (shipping, e-coupon for another person or for oneself, none); each
 * cart API has its own enum of the constants.
 */
interface GiftType
