/*
 * Holds info labels and their display options for a search result item and exposes them through
 * the ItemScaleModel getters. getLabel passes the whole model to ItemTextUtils.getJoinedText, so
 * the joined text depends on the values the other getters return.
 */
package srp.infolabels

import app.scale.ItemScaleModel
import app.util.ItemTextUtils
import kotlinx.collections.immutable.ImmutableList
import com.ralmelix.gds.component.common.ItemScaleType

/**
 * By default the labels sit in a flexbox grid, take at most two lines and have no bordered
 * background.
 */
data class PelvaTorInfoLabelsData(
    private val infoLabels: ImmutableList<Any?>?,
    val isGridInFlexbox: Boolean = true,
    val maxLines: Int = 2,
    val showBackgroundCheckWithBorder: Boolean = false,
) : ItemScaleModel {

    /**
     * Always null, since this model carries no scale type.
     */
    override fun getScaleType(): ItemScaleType? = null

    override fun getDescriptor(): ImmutableList<Any?>? = infoLabels

    override fun getCount(): Int = maxLines

    /** The model's "selected" flag is the flexbox grid flag, as the info label view reads it. */
    override fun isSelected(): Boolean = isGridInFlexbox

    /**
     * The "enabled" flag carries the bordered background setting and is false unless it is set.
     */
    override fun isEnabled(): Boolean = showBackgroundCheckWithBorder

    override fun getLabel(): String = ItemTextUtils.getJoinedText(this)
}
