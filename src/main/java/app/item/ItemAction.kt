package app.item

/**
 * Something done on an item card of a list (a click on the card, ...), handed to the list's
 * handler with the card's tracking and item numbers.
 */
interface ItemAction
