package thumbnail

import itemcard.thumbnail.ThumbnailInfo

/**
 * A home thumbnail as `MessagingHelper.ThumbnailWithLabels` draws it: the item card thumbnail
 * ([ThumbnailInfo], which ThumbnailContent draws) with its [guideLabel] and [imageLabel], the
 * [imageSize] whose height the thumbnail takes, and whether the guide label is drawn below the image
 * instead of over it ([hasSeparateGuide]).
 */
interface ThumbnailModel : ThumbnailInfo {
    val guideLabel: GuideLabel?

    val imageLabel: ImageLabel?

    val imageSize: ImageSize

    fun hasSeparateGuide(): Boolean

    /** The thumbnail image's size; its [height] in dp. */
    class ImageSize(@JvmField val height: Int)
}
