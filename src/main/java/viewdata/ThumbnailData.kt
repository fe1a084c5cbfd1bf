package viewdata

import com.ralmelix.gds.component.model.ThumbnailViewData

/**
 * The view data a GDS Thumbnail builds from its attributes: shape, size, ad badge type and the
 * tag width in pixels. Thumbnail hands it to its binding as `viewData` and derives changed copies.
 */
data class ThumbnailData(
    val type: ThumbnailViewData.Type,
    val size: ThumbnailViewData.Size,
    val badgeSize: Int,
    val tagwidth: Float,
)
