/*
 * Maps three review texts onto ReviewItem and carries no name.
 */
package app.itemcard5

import app.review.model.ReviewItem
import com.ebay.kr.mage.ui.common.DisplayText

data class RepeatReviewData(
    private val reviewCount: DisplayText?,
    private val reviewPoint: DisplayText?,
    private val buyCount: DisplayText?,
) : ReviewItem {

    /**
     * The label is the buy count and the sub-label is the review point, while reviewCount goes
     * only to getReviewCount.
     */
    override fun getLabel(): DisplayText? = buyCount
    override fun getSubLabel(): DisplayText? = reviewPoint
    override fun getReviewCount(): DisplayText? = reviewCount

    /**
     * The repeat-purchase card's review block carries no name.
     */
    override fun getName(): String? = null
}
