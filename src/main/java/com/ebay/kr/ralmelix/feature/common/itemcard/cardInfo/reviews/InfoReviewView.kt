package com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.reviews

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.ebay.kr.gmarket.benchmarkable.common.itemcard.cardInfo.reviews.ReviewData
import itemdata.ItemData
import com.ebay.kr.gmarket.benchmarkable.common.itemcard.cardInfo.reviews.InfoReviewView as ReviewLineView

/**
 * The review line of the item card's info area (CardInfoView): the item's star score with its
 * review count beside the star icon, then its purchase count (prefix and count) after a divider.
 * It is drawn by the shared review row, to which [setReviewData] hands the item's values.
 */
class InfoReviewView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val line = ReviewLineView(context).also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)) }

    fun setReviewData(infoReviewData: ItemData) {
        val score = infoReviewData.avgStarScore?.takeIf { it.isNotBlank() }
        val count = infoReviewData.feedbackCount?.takeIf { it.isNotBlank() }
        // The purchase count is shown with its prefix ("구매" and the like) when the item has one.
        val payCount = infoReviewData.payCount?.takeIf { it.isNotBlank() }?.let { pay ->
            listOfNotNull(infoReviewData.payCountPrefix?.takeIf { it.isNotBlank() }, pay).joinToString(" ")
        }
        line.setReviewData(
            ReviewData(
                title = score,
                reviewCount = count,
                ratingText = payCount,
                contentDescription = listOfNotNull(score, count?.let { "($it)" }, payCount).joinToString(" "),
            )
        )
    }
}
