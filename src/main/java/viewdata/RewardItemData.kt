package viewdata

import app.analytics.events.ExposureKeyHolder
import app.diff2.DiffableItem
import com.ebay.kr.mage.arch.data.ExposureKeyData

/**
 * The reward (points) row of the flash-sale price block: the price area's reward, wrapped for the
 * block's detail list with the price item's exposure key.
 */
class RewardItemData(val reward: Reward) : DiffableItem, ExposureKeyHolder {
    override var exposureKeyData: ExposureKeyData? = null

    override fun isItemsSame(obj: Any?): Boolean = obj is RewardItemData

    override fun isContentsSame(obj: Any?): Boolean = obj is RewardItemData && reward == obj.reward
}
