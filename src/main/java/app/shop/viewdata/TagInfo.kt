package app.shop.viewdata

/**
 * A tag shown on an item card (its type and text); the card's binding reads the text.
 */
interface TagInfo
