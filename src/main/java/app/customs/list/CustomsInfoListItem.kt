/*
 * Diffable list row holding an optional display text plus tooltip title and content lists, matched
 * by data-class equality.
 */
package app.customs.list

import app.diff2.DiffableItem
import com.ebay.kr.mage.ui.common.DisplayText

data class CustomsInfoListItem(
    @JvmField
    val displayText: DisplayText?,
    @JvmField
    val tooltipTitle: List<Any>?,
    @JvmField
    val tooltipContent: List<Any>?
) : DiffableItem {
    override fun isItemsSame(other: Any): Boolean {
        // Throws ClassCastException when other is a different item type.
        return this == (other as CustomsInfoListItem)
    }

    override fun isContentsSame(other: Any): Boolean {
        other as CustomsInfoListItem
        return false
    }
}
