package app.shop.viewdata

/**
 * A background gradient: its type and its start and end colours.
 */
interface BackgroundGradientInterface {
    val type: String
    val start: String
    val end: String
}
