package itemstate

import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData
import adinfo.ItemAdInfo

/**
 * The on-screen state an item card's view data keeps for its holder: whether the card is
 * selected, visible and already exposed (so its exposure is sent once), its ad information and
 * the A-tracking exposure to send.
 */
interface ItemCardState {
    fun setSelected(value: Boolean)

    fun isSelected(): Boolean

    fun setVisible(value: Boolean)

    fun isVisible(): Boolean

    fun setExposed(value: Boolean)

    fun isExposed(): Boolean

    /** The card's ad information, null for a card that is no ad. */
    fun getItemAdInfo(): ItemAdInfo?

    /** The A-tracking exposure data sent when the card shows, null when there is none. */
    fun getExposureData(): AUTData?
}
