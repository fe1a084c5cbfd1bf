package app.shop.viewdata

/**
 * The button under a tabbed item carousel: the page it opens.
 */
interface BottomButtonInterface {
    val landingUrl: String
}
