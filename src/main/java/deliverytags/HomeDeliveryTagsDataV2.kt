package deliverytags

/**
 * The V2 delivery tags (text, image and suffix text) as the live-broadcast card names them
 * (app.home.model2.V2BroadcastAUiData): [home.delivery2.HomeDeliveryTagsData].
 */
typealias HomeDeliveryTagsDataV2 = home.delivery2.HomeDeliveryTagsData
