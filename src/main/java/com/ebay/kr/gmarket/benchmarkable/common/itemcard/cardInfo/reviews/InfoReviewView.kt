/*
 * Shows an item's review line: a star icon, a score, a bracketed review count and, after a
 * divider, a purchase-count text. The ItemData overload turns blank fields into null and builds a
 * ReviewData. The ReviewData overload then maps it onto the binding's views and hides each view
 * whose text is absent. The binding is inflated on first access, so outside edit mode the views
 * attach only when setReviewData first runs.
 */
package com.ebay.kr.gmarket.benchmarkable.common.itemcard.cardInfo.reviews

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.ebay.kr.gmarket.benchmarkable.AppResources
import com.ebay.kr.gmarket.benchmarkable.databinding.InfoReviewBinding
import com.ebay.kr.mage.common.extension.isScreenReaderOn
import com.ebay.kr.mage.common.extension.isNotNullOrEmpty
import com.ebay.kr.mage.common.extension.setPaddingPx
import com.ebay.kr.mage.common.extension.setWidthPx
import com.ebay.kr.mage.common.extension.showIf
import itemdata.ItemData

class InfoReviewView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Inflates the layout and attaches it to this view the first time binding is read.
     */
    private val binding by lazy {
        InfoReviewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        // In layout previews no data call runs, so the layout is inflated here by resource id to
        // give the editor something to draw.
        if (isInEditMode) {
            inflate(context, AppResources.LayoutIds.INFO_REVIEW_VIEW, this)
        }
    }

    /**
     * The review line of an item's data (the item card's info area and the home item card): its
     * star score with its review count beside the star icon, then its purchase count (with its
     * prefix, "구매" and the like) after the divider.
     */
    fun setReviewData(infoReviewData: ItemData) {
        // Blank strings become null, so every later presence check treats them as absent.
        val score = infoReviewData.avgStarScore?.takeIf { it.isNotBlank() }
        val count = infoReviewData.feedbackCount?.takeIf { it.isNotBlank() }
        // For example, prefix "구매" and pay "120" give "구매 120". A blank prefix leaves just "120".
        val payCount = infoReviewData.payCount?.takeIf { it.isNotBlank() }?.let { pay ->
            listOfNotNull(infoReviewData.payCountPrefix?.takeIf { it.isNotBlank() }, pay).joinToString(" ")
        }
        setReviewData(
            ReviewData(
                title = score,
                reviewCount = count,
                ratingText = payCount,
                contentDescription = listOfNotNull(score, count?.let { "($it)" }, payCount).joinToString(" "),
            )
        )
    }

    fun setReviewData(infoReviewData: ReviewData) {
        // The icon is shown when either the score or the count is present.
        binding.icon.showIf(infoReviewData.title.isNotNullOrEmpty() || infoReviewData.reviewCount.isNotNullOrEmpty()) {
            val density = Resources.getSystem().displayMetrics.density
            // iconSize is in dp. It is converted to pixels with the system density and truncated,
            // so 12dp at density 3 gives 36px.
            val iconWidth = (infoReviewData.style.iconSize * density).toInt()
            setWidthPx(iconWidth)
        }
        binding.title.showIf(infoReviewData.title.isNotNullOrEmpty()) {
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, infoReviewData.style.textSize)

            text = infoReviewData.title
            val density = Resources.getSystem().displayMetrics.density
            // Spacing is converted from dp to pixels the same way as the icon width.
            val paddingEnd = (infoReviewData.style.spacing * density).toInt()
            setPaddingPx(paddingEnd)
        }
        binding.count.showIf(infoReviewData.reviewCount.isNotNullOrEmpty()) {
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, infoReviewData.style.textSize)

            text = "(${infoReviewData.reviewCount})"
        }
        // The whole purchase-count group is hidden when there is no rating text.
        binding.container.showIf(infoReviewData.ratingText.isNotNullOrEmpty()) {
            binding.divider.visibility =
                if (!infoReviewData.title.isNotNullOrEmpty() && !infoReviewData.reviewCount.isNotNullOrEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

            binding.subText.showIf(infoReviewData.ratingText.isNotNullOrEmpty()) {
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, infoReviewData.style.textSize)
                text = infoReviewData.ratingText
            }
        }

        // The description is set only while a screen reader is on. Otherwise the root keeps
        // whatever description it already had.
        if (this.context.isScreenReaderOn()) {
            binding.root.contentDescription = infoReviewData.contentDescription
        }
    }
}
