/*
 * Supplies a mini item card's thumbnail settings: only the scale and the image come from its
 * fields, and every other thumbnail property answers a fixed empty or neutral value.
 */
package app.home.model2

import com.ebay.kr.ralmelix.feature.common.itemcardv2.thumbnail.ThumbnailData

import app.display.image.ImageComponentData
import com.ebay.kr.ralmelix.feature.common.itemcardv2.ItemScaleType
import com.ebay.kr.ralmelix.feature.common.itemcardv2.thumbnail.ThumbnailData.GuideLabelType
import itemcard.thumbnail.ScaleSize
import itemcard.thumbnail.ThumbnailFrame
import itemcard.thumbnail.ThumbnailInfo

data class MiniItemCardThumbnailData(
    val itemScaleType: ItemScaleType,
    val itemImage: ImageComponentData?,
    val thumbnailSize: ScaleSize,
) : ThumbnailInfo {
    override fun getGuideLabelType(): GuideLabelType? = null
    /**
     * Progress is always 1f.
     */
    override fun getProgress(): Float = 1f
    override fun isHighlighted(): Boolean = false
    override fun getTitle(): ImageComponentData? = null
    /**
     * The item image is returned as the subtitle, not the title, which stays null.
     */
    override fun getSubtitle(): ImageComponentData? = itemImage
    override fun getCaption(): ImageComponentData? = null
    override fun getBadge(): ThumbnailFrame? = null
    override fun getLabelContent(): ThumbnailData.HookingMessage? = null
    override fun getEndTime(): Long? = null
    /**
     * The scale passed in at construction is returned unchanged.
     */
    override fun getScale(): ScaleSize = thumbnailSize

    companion object {
        init {
            // Reads ScaleSize.$stable when this class is initialized
            val zeroScale: Int = ScaleSize.`$stable`
        }
    }

}
