/*
 * Presents a home card's review texts as a ReviewItem. The buy count serves as the label, the
 * review point as the sub-label, and the review count is passed through unchanged.
 */
package home.review

import app.review.model.ReviewItem
import com.ebay.kr.mage.ui.common.DisplayText

data class HomeReviewData(
    val reviewPoint: DisplayText?,
    private val reviewCount: DisplayText?,
    val buyCount: DisplayText?
) : ReviewItem
{
    override fun getLabel(): DisplayText?
        = buyCount

    override fun getSubLabel(): DisplayText?
        = reviewPoint

    override fun getReviewCount(): DisplayText? = reviewCount

    /** The home card's review block carries no name. */
    override fun getName(): String? = null
}
