package app.itemcard5

import app.display.image.ImageComponentData
import com.ebay.kr.ralmelix.feature.common.itemcardv2.ItemScaleType
import com.ebay.kr.ralmelix.feature.common.itemcardv2.thumbnail.ThumbnailData
import itemcard.thumbnail.ScaleSize
import itemcard.thumbnail.ThumbnailFrame
import itemcard.thumbnail.ThumbnailInfo

/**
 * Fields fill ThumbnailInfo slots under other names: itemImage is subtitle, label is badge,
 * adImage is title, bsdTag is caption.
 */
data class RepeatThumbnailData(
    private val itemScaleType: ItemScaleType,
    private val itemImage : ImageComponentData?,
    private val label : ThumbnailFrame?,
    private val bsdTag : ImageComponentData?,
    private val adImage : ImageComponentData?
): ThumbnailInfo {
    override val subtitle: ImageComponentData? get() = itemImage
    override val badge: ThumbnailFrame? get() = label
    override val labelContent: ThumbnailData.HookingMessage? get() = null
    override val title: ImageComponentData? get() = adImage
    override val caption: ImageComponentData? get() = bsdTag
    /**
     * Fixed at 1f, with endTime null and isHighlighted false for every instance.
     */
    override val progress: Float get() = 1f
    override val scale: ScaleSize get() = ScaleSize(itemScaleType)
    override val isHighlighted: Boolean get() = false
    override val endTime: Long? get() = null
    override val guideLabelType: ThumbnailData.GuideLabelType? get() = null
}
