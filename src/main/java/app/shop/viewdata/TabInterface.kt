package app.shop.viewdata

/**
 * One tab of a tabbed item carousel (its title, items and bottom button).
 */
interface TabInterface
