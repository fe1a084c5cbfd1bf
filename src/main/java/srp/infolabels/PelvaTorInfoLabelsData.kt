package srp.infolabels

import app.scale.ItemScaleModel
import banner.BannerItemList
import com.ralmelix.gds.component.common.ItemScaleType

data class PelvaTorInfoLabelsData(
    private val infoLabels: BannerItemList?,
    override val isGridInFlexbox: Boolean = true,
    override val maxLines: Int = 2,
    override val showBackgroundCheckWithBorder: Boolean = false,
) : ItemScaleModel {

    /**
     * No scale type is supplied. Only the labels list is forwarded, as descriptor.
     */
    override val scaleType: ItemScaleType? = null

    override val descriptor: BannerItemList? = infoLabels
}
