package app.shop.viewdata

import app.model.ImageInfo

/**
 * The display ad banner at the top of the item page: its image, background colour and the page it
 * opens (none when null).
 */
interface TopAdSummaryModel {
    val image: ImageInfo
    val backgroundColor: String
    val landingUrl: String?
}
