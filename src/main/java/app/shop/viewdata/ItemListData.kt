package app.shop.viewdata

import app.diff2.DiffableItem
import com.ebay.kr.vip.data.ANNATrackingObject

/**
 * A foldable list section of the item page with the tracking its fold button sends.
 */
interface ItemListData : DiffableItem {
    val tracking: ANNATrackingObject
}
