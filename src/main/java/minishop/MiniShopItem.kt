package minishop

import app.analytics.events.ExposureKeyHolder
import app.diff2.DiffableItem
import com.ebay.kr.mage.arch.data.ExposureKeyData
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import com.ebay.kr.vip.data.ANNATrackingObject

/**
 * One card of the item page's mini-shop grid: what it shows, the page it opens and the tracking
 * its click and exposure send. Every card carries the section's exposure key.
 */
class MiniShopItem(
    val data: MiniShopItemData,
    val landingUrl: String?,
    val aTracking: ATrackingData?,
    val atrackingData: ANNATrackingObject?,
) : DiffableItem, ExposureKeyHolder {
    override var exposureKeyData: ExposureKeyData? = null

    override fun isItemsSame(obj: Any?): Boolean = obj is MiniShopItem && landingUrl == obj.landingUrl

    override fun isContentsSame(obj: Any?): Boolean = obj is MiniShopItem && data == obj.data
}
