package review

import com.ebay.kr.vip.presentation.review.data.ReviewType
import app.diff2.DiffableItem

class ReviewViewData(
    val data: Review,
    val reviewType: ReviewType
): DiffableItem {
    /**
     * Excluded from equals, hashCode and both diff checks, so toggling it never alters a diff
     * result.
     */
    var changed: Boolean = false

    /**
     * Whether the row shows the seller's reply in full; kept on the item so a rebind restores it,
     * and left out of equals, hashCode and the diff checks like [changed].
     */
    var expanded: Boolean = false

    /**
     * newItem must be a ReviewViewData, or the cast throws ClassCastException. Items count as the
     * same when their content matches.
     */
    override fun isItemsSame(newItem: Any): Boolean = data.content == (newItem as ReviewViewData).data.content
    /**
     * Compares only data, so a change in reviewType alone is not treated as a content change.
     */
    override fun isContentsSame(newItem: Any): Boolean = data == (newItem as ReviewViewData).data

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReviewViewData) return false

        if (data != other.data) return false
        if (reviewType != other.reviewType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = data.hashCode() * 31
        result += reviewType.hashCode()

        return result

    }

    override fun toString(): String {
        return "ReviewViewData(data=$data, reviewType=$reviewType)"
    }
}
