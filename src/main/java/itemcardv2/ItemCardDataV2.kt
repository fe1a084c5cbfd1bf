package itemcardv2

/**
 * The home's V2 item card as the live-broadcast card names it (app.home.model2.V2BroadcastAUiData,
 * whose builder BroadcastCardState fills it with a [app.home.V2HomeItemCardData]).
 */
typealias ItemCardDataV2 = app.home.V2HomeItemCardData
