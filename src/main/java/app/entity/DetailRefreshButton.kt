package app.entity

/** The refresh button of a shipping cut-off entry ([DetailShippingInfo.refreshButton]). */
interface DetailRefreshButton
