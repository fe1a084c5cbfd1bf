package viewdata

import com.ralmelix.gds.component.model.ThumbnailViewData

/**
 * What the thumbnail binding reads as fields while binding: shape, size, tag width in pixels, and
 * whether the badge frame may show (only for the sizes that lay out a tag, as
 * [ThumbnailViewData.sizeSupported] says).
 */
class ThumbnailUiData(
    @JvmField val type: ThumbnailViewData.Type,
    @JvmField val size: ThumbnailViewData.Size,
    @JvmField val tagWidth: Float,
) {
    @JvmField
    val showFrame: Boolean = ThumbnailViewData(type, size, 0, tagWidth).sizeSupported

    companion object {
        @JvmStatic
        fun of(data: ThumbnailData): ThumbnailUiData = ThumbnailUiData(data.type, data.size, data.tagwidth)
    }
}
