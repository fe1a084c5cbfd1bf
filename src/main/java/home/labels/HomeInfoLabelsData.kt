/*
 * Wraps a list of info labels, a scale type and a line limit as an ItemScaleModel that always
 * reports itself selected and enabled and builds its label text from itself through ItemTextUtils.
 * Equality uses only the three constructor values.
 */
package home.labels

import app.scale.ItemScaleModel
import app.util.ItemTextUtils
import kotlinx.collections.immutable.ImmutableList
import com.ralmelix.gds.component.common.ItemScaleType

class HomeInfoLabelsData(
    val infoLabels: ImmutableList<Any?>?,
    val itemScaleType: ItemScaleType,
    val maxLines: Int
) : ItemScaleModel {

    /**
     * The model's count is the maximum line count.
     */
    override fun getCount(): Int = maxLines

    override fun getDescriptor(): ImmutableList<Any?>? = infoLabels

    override fun getLabel(): String = ItemTextUtils.getJoinedText(this)

    override fun getScaleType(): ItemScaleType = itemScaleType

    override fun isSelected(): Boolean = true

    override fun isEnabled(): Boolean = true

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeInfoLabelsData) return false
        return infoLabels == other.infoLabels && itemScaleType == other.itemScaleType && maxLines == other.maxLines
    }

    // 1231 is the hash of the constant "true" flags
    override fun hashCode(): Int {
        // A null label list adds 0, so with scale hash h the result is
        // ((h·31+1231)·31+maxLines)·31+1231, wrapping on Int overflow.
        val result = (infoLabels?.hashCode() ?: 0) * 31
        return (((itemScaleType.hashCode() + result) * 31 + 1231) * 31 + maxLines) * 31 + 1231
    }

    override fun toString(): String =
        "HomeInfoLabelsData(infoLabels=$infoLabels, itemScaleType=$itemScaleType, isGridInFlexbox=true, maxLines=$maxLines, showBackgroundCheckWithBorder=true)"
}
