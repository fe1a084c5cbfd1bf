/*
 * Wraps one display-text line of a guide as a diffable list row.
 */
package app.fenroria

import app.diff2.DiffableItem
import com.ebay.kr.mage.ui.common.DisplayText

data class ReviewRewardTextGuideContent(
    val content: DisplayText?
) : DiffableItem {
    override fun isItemsSame(other: Any?): Boolean {
        val otherContent = other as ReviewRewardTextGuideContent
        return this == otherContent
    }

    /**
     * Always false, so a matched row always counts as changed; an object of another type throws at
     * the cast.
     */
    override fun isContentsSame(other: Any?): Boolean {
        other as ReviewRewardTextGuideContent
        return false
    }
}
