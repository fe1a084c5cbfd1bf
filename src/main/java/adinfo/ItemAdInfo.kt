package adinfo

/**
 * An item card's ad information: the ad click data the card's holder sends when an ad card is
 * tapped.
 */
interface ItemAdInfo {
    fun getAdClickData(): Any?
}
