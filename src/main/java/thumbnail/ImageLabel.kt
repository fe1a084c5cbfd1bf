package thumbnail

import com.ebay.kr.ralmelix.feature.common.itemcardv2.thumbnail.ThumbnailData

/**
 * The image label of a home thumbnail, as `MessagingHelper.ImageLabelBadge` draws it: a Lottie
 * animation ([lottieUrl]) or else an image ([imageUrl]), then its [text], on a background of the
 * section's theme colour ([colorType] SECTION_THEME) or of its own [colors] (one colour a solid
 * background, several a gradient).
 */
data class ImageLabel(
    @JvmField val text: String? = null,
    @JvmField val imageUrl: String? = null,
    @JvmField val lottieUrl: String? = null,
    @JvmField val colorType: ThumbnailData.ImageLabelColorType? = null,
    @JvmField val colors: List<String>? = null,
)
