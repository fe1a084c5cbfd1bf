package app.home.model2

import com.ebay.kr.montelena.data.UTSTrackingDataV2

/**
 * The tracking a card's button reports when tapped (the home deal card's favourite button,
 * [FavoriteItemData]; app/ui ItemCardBinding14 sends [clickUrl] as the click's UTS data).
 */
interface ClickTrackingData {
    /** The UTS click data the tap sends. */
    val clickUrl: UTSTrackingDataV2?
}
