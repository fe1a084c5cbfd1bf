package app.entity

/**
 * A sub-section entry that shows a shipping cut-off: the server's time, the cut-off time (both as
 * the server writes them) and the button that refreshes the countdown.
 */
interface DetailShippingInfo {
    val serverTime: String?

    val cutOffTime: String?

    val refreshButton: DetailRefreshButton?
}
