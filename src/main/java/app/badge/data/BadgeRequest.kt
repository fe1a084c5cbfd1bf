package app.badge.data

/**
 * A request to draw a card's badge: the [item] whose card says how the badge is laid out
 * ([Card.badgeStyle]); the badge image itself arrives later as a loaded drawable.
 */
class BadgeRequest(val item: Item) {

    /** The badged entry; [card] is the card it is shown on. */
    class Item(private val card: Card) {
        fun card(): Card = card
    }

    /** The card the badge sits on; a null style keeps the image's own size. */
    class Card(private val badgeStyle: BadgeStyle?) {
        fun badgeStyle(): BadgeStyle? = badgeStyle
    }
}

/** The badge's size in pixels on its card. */
data class BadgeStyle(val widthPx: Int, val heightPx: Int)
