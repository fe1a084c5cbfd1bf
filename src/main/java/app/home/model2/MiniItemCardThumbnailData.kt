package app.home.model2

import app.display.image.ImageComponentData
import com.ebay.kr.ralmelix.feature.common.itemcardv2.ItemScaleType
import com.ebay.kr.ralmelix.feature.common.itemcardv2.thumbnail.ThumbnailData.GuideLabelType
import itemcard.thumbnail.ScaleSize
import com.ralmelix.gds.compose.component.thumbnail.ThumbnailBadge
import itemcard.thumbnail.ThumbnailFrame
import itemcard.thumbnail.ThumbnailInfo

/**
 * Equality, hashCode and copy use only these three constructor values; the body overrides below
 * are left out.
 */
data class MiniItemCardThumbnailData(
    val itemScaleType: ItemScaleType,
    val itemImage: ImageComponentData?,
    val thumbnailSize: ScaleSize,
) : ThumbnailInfo {
    override val guideLabelType: GuideLabelType? = null
    /**
     * Fixed at 1f, so the progress is always full.
     */
    override val progress: Float = 1f
    override val isHighlighted: Boolean = false
    override val title: ImageComponentData? = null
    /**
     * The item image goes in the subtitle slot, while title stays null.
     */
    override val subtitle: ImageComponentData? = itemImage
    override val caption: ImageComponentData? = null
    override val badge: ThumbnailFrame? = null
    override val labelContent: ThumbnailBadge? = null
    override val endTime: Long? = null
    /**
     * A getter, so scale always returns the current thumbnailSize.
     */
    override val scale: ScaleSize
        get() = thumbnailSize

    companion object {
        init {
            // Reads ScaleSize.ZERO when this class is initialized
            val zeroScale: Int = ScaleSize.ZERO
        }
    }

}
