package itemdata

import app.itemcard.thumbnail.ThumbnailItemInfo
import com.ebay.kr.ralmelix.feature.common.itemcard.ADTagType

/**
 * What the item card thumbnail view (feature's ThumbnailView) binds: the thumbnail's info, its ad
 * tag, the tag badge texts, the text over the image and the badge image.
 */
interface ThumbnailCardData : ThumbnailItemInfo {
    /** The ad mark to show over the image; [ADTagType.None] shows none. */
    val adTagType: ADTagType
        get() = getTagType()

    /** The tag badge's texts, shown joined by spaces; null or empty hides the badge. */
    val tagInfo: TagInfo?

    /** The text over the image; null or empty hides it. */
    val imageText: ImageText?

    /** The badge image over the thumbnail, null for none. */
    val badgeImageUrl: String?

    /** The badge image's description for accessibility. */
    val badgeContentDescription: String?

    /** The tag badge's texts. */
    data class TagInfo(val items: List<String>?)

    /** A text over the image. */
    data class ImageText(val text: String?)
}
