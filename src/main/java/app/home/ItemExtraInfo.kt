package app.home

/**
 * An item's extra information on a home card, as the broadcast module's state hands it to its live
 * card ([app.home.model2.V2BroadcastAUiData.extraInfo]); that state has none to give and passes
 * `ItemExtraInfo(null)`.
 */
data class ItemExtraInfo(val text: String?)
