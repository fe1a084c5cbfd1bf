/*
 * Holds a review item's scale type, average star score and feedback count as ItemData, and passes
 * itself to UiHelpers to derive its label, description and tracking scale.
 */
package app.home.review

import com.ralmelix.gds.component.common.ItemScaleType
import itemdata.ItemData
import app.item.display.ItemScale
import app.ui3.UiHelpers

/**
 * Score and count are kept as nullable strings, and their getters return them unchanged.
 */
data class HomeReviewData(
    @JvmField val itemScaleType: ItemScaleType,
    @JvmField val avgStarScore: String?,
    @JvmField val feedbackCount: String?
) : ItemData {
    override fun getLabel(): String? {
        return UiHelpers.buildLabelSummary(this)
    }

    override fun getItemScaleType(): ItemScaleType {
        return itemScaleType
    }

    override fun getDescription(): String? {
        return UiHelpers.combineNames(this)
    }

    override fun getFeedbackCount(): String? {
        return feedbackCount
    }

    override fun getAvgStarScore(): String? {
        return avgStarScore
    }

    /**
     * This item has no image or link, so both getters return null for every instance.
     */
    override fun getImageUrl(): String? {
        return null
    }

    override fun getLinkUrl(): String? {
        return null
    }

    override fun getTrackingInfo(): ItemScale? {
        return UiHelpers.mapItemScale(this)
    }
}
