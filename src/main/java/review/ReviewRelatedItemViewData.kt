/*
 * Holds one related-item card for the review header; diffing treats cards with equal names as the
 * same item and compares their constructor fields for contents.
 */
package review

import app.diff2.DiffableItem
import com.ebay.kr.vip.data.ANNATrackingObject

data class ReviewRelatedItemViewData(
    val itemNo: String,
    val orderString: String,
    val name: String,
    val imageUrl: String,
    val index: Int,
    val tracking: ANNATrackingObject?
) : DiffableItem {

    /**
     * 클릭시 선택 되도록.
     */
    var selected = false

    override fun isItemsSame(other: Any?): Boolean {
        other as ReviewRelatedItemViewData
        return name == other.name
    }

    override fun isContentsSame(other: Any?): Boolean {
        // The data-class equality covers only constructor fields, so a change to selected alone
        // counts as unchanged content.
        return this == other as ReviewRelatedItemViewData
    }

}
