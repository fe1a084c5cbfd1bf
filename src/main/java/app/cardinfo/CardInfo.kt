package app.cardinfo

/**
 * An item card's info section (delivery tags, info labels, review, hooking purchase, service
 * delivery), the same as the home cards' content.ContentSource (HomeCardInfoData).
 */
typealias CardInfo = content.ContentSource
