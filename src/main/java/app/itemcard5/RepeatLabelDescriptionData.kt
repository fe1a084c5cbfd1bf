/*
 * Adapts a scale type, an optional title and a list of label images to DescriptionInfo; every
 * other property is fixed, with no header view and always expanded.
 */
package app.itemcard5

import app.brush.BaseHeaderView
import app.display.image.ImageComponentData
import com.ebay.kr.ralmelix.feature.common.itemcardv2.ItemScaleType
import itemcard.description.DescriptionInfo
import kotlinx.collections.immutable.ImmutableList

data class RepeatLabelDescriptionData(
    private val itemScaleType: ItemScaleType,
    override val title: String?,
    private val labels: ImmutableList<ImageComponentData>,
) : DescriptionInfo {
    override val scaleType: ItemScaleType
        get() = itemScaleType

    /**
     * Together with maxLines, this keeps the description between two and four lines.
     */
    override val minLines: Int
        get() = 2

    override val maxLines: Int
        get() = 4

    override val labelList: ImmutableList<ImageComponentData>
        get() = labels

    override val headerView: BaseHeaderView?
        get() = null

    override val isExpanded: Boolean
        get() = true
}
