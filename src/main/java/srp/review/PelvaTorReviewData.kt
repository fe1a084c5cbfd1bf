/*
 * Carries a review summary's scale type and its preformatted score, feedback-count and pay-count
 * strings, and returns each one as stored. Price, feedback and summary texts are not stored: each
 * of those calls hands this instance to UiHelpers and returns its result.
 */
package srp.review

import app.ui3.UiHelpers
import com.ralmelix.gds.component.common.ItemScaleType
import itemdata.ItemData
import app.item.display.ItemScale

data class PelvaTorReviewData(
    private val itemScaleType: ItemScaleType,
    private val avgStarScore: String?,
    private val feedbackCount: String?,
    private val payCountPrefix: String?,
    private val payCount: String?
):ItemData{
    override fun getItemScaleType(): ItemScaleType {
        return itemScaleType
    }

    /**
     * Null passes through as is, and no default text is substituted here.
     */
    override fun getAvgStarScore(): String? {
        return avgStarScore
    }

    override fun getFeedbackCount(): String? {
        return feedbackCount
    }

    override fun getPayCountPrefix(): String? {
        return payCountPrefix
    }

    override fun getPayCount(): String? {
        return payCount
    }

    override fun getPriceInfo(): ItemScale {
        return UiHelpers.priceInfo(this)
    }

    override fun getFeedbackText(): String? {
        return UiHelpers.feedbackText(this)
    }

    override fun getSummaryText(): String? {
        return UiHelpers.summaryText(this)
    }
}
