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

    /** The item's review line, which the shared review row builds from the item's values. */
    fun setReviewData(infoReviewData: ItemData) {
        line.setReviewData(infoReviewData)
    }
}
