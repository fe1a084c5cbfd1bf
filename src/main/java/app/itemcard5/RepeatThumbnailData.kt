/*
 * Adapts an item image, a frame, a tag image and an ad image to ThumbnailInfo, each returned by
 * one getter. The remaining getters give fixed values: full progress, not highlighted, and no
 * hooking message, end time or guide label type.
 */
package app.itemcard5

import app.display.image.ImageComponentData
import com.ebay.kr.ralmelix.feature.common.itemcardv2.ItemScaleType
import com.ebay.kr.ralmelix.feature.common.itemcardv2.thumbnail.ThumbnailData
import itemcard.thumbnail.ScaleSize
import itemcard.thumbnail.ThumbnailFrame
import itemcard.thumbnail.ThumbnailInfo

data class RepeatThumbnailData(
    private val itemScaleType: ItemScaleType,
    private val itemImage : ImageComponentData?,
    private val label : ThumbnailFrame?,
    private val bsdTag : ImageComponentData?,
    private val adImage : ImageComponentData?
): ThumbnailInfo {
    override fun getSubtitle(): ImageComponentData? = itemImage
    override fun getBadge(): ThumbnailFrame? = label
    override fun getLabelContent(): ThumbnailData.HookingMessage? = null
    override fun getTitle(): ImageComponentData? = adImage
    override fun getCaption(): ImageComponentData? = bsdTag
    override fun getProgress(): Float = 1f
    /**
     * A new ScaleSize is built from the scale type on each call rather than stored.
     */
    override fun getScale(): ScaleSize = ScaleSize(itemScaleType)
    override fun isHighlighted(): Boolean = false
    override fun getEndTime(): Long? = null
    override fun getGuideLabelType(): ThumbnailData.GuideLabelType? = null
}
