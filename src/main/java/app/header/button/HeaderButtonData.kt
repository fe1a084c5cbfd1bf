package app.header.button

import com.ebay.kr.vip.data.ANNATrackingObject

/**
 * A header's buttons as the header response carries them. [Item] is one button with its
 * tracking: a header's confirm button sends its click tracking when tapped.
 */
class HeaderButtonData {
    class Item(
        val tracking: ANNATrackingObject? = null,
    )
}
