package home.review

import app.review.model.ReviewItem
import com.ebay.kr.mage.ui.common.DisplayText

data class HomeReviewData(
    val reviewPoint: DisplayText?,
    override val reviewCount: DisplayText?,
    val buyCount: DisplayText?
) : ReviewItem
{
    // label shows the buy count and subLabel the review point.
    override val label: DisplayText?
        get() = buyCount

    override val subLabel: DisplayText?
        get() = reviewPoint
}
