package app.home.model2

import app.diff2.DiffableItem
import com.ebay.kr.main.domain.home.content.section.manager.ContentType

data class CouponListItem(
    val data: CouponTemplateModel,
    val templateCode: ContentType,
) : ContentTyped(), DiffableItem {
    override fun getContentType(): ContentType = templateCode

    /**
     * o must be a CouponListItem, or the cast throws.
     */
    override fun isItemsSame(o: Any): Boolean {
        return data == (o as CouponListItem).data
    }

    override fun isContentsSame(o: Any): Boolean {
        o as CouponListItem
        return false
    }

    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var selected = false

    /** Whether the coupon list is open: the same flag as [selected], under the name the expand click uses. */
    var isExpanded: Boolean
        get() = selected
        set(value) {
            selected = value
        }
}
