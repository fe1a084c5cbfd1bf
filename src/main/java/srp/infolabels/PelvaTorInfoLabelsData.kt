package srp.infolabels

import app.scale.ItemScaleModel
import kotlinx.collections.immutable.ImmutableList
import com.ralmelix.gds.component.common.ItemScaleType

data class PelvaTorInfoLabelsData(
    private val infoLabels: ImmutableList<Any?>?,
    override val isGridInFlexbox: Boolean = true,
    override val maxLines: Int = 2,
    override val showBackgroundCheckWithBorder: Boolean = false,
) : ItemScaleModel {

    /**
     * No scale type is supplied. Only the labels list is forwarded, as descriptor.
     */
    override val scaleType: ItemScaleType? = null

    override val descriptor: ImmutableList<Any?>? = infoLabels
}
