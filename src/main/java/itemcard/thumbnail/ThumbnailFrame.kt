package itemcard.thumbnail

import com.ebay.kr.ralmelix.feature.common.itemcardv2.thumbnail.ThumbnailData
import kotlinx.collections.immutable.ImmutableList

/**
 * The label drawn on a thumbnail's corner: its text, or a Lottie animation or an icon, over the
 * label colours; [labelColorType] says whether the colours follow the section theme.
 */
data class ThumbnailFrame(
    val text: String?,
    val lottieUrl: String?,
    val iconUrl: String?,
    val labelColors: ImmutableList<String>?,
    val labelColorType: ThumbnailData.ImageLabelColorType,
)
