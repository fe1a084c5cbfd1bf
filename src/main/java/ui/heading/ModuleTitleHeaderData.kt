package ui.heading

import app.heading.HeadingSectionData
import com.ralmelix.gds.compose.component.heading.data.HeadingAlignment
import com.ralmelix.gds.compose.component.heading.data.HeadingSize
import itemcard.thumbnail.ThumbnailInfo
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Every part is optional. Defaults give a small, left-aligned heading, a 56dp thumbnail and the
 * same 16/0/16/12dp padding as FullImageTitleHeaderData.
 */
data class ModuleTitleHeaderData(
    @JvmField
    val headingSectionData: HeadingSectionData? = null, // 제목
    @JvmField
    val fullImageTitleHeaderData: FullImageTitleHeaderData? = null, // 이미지 헤더
    @JvmField
    val headingThumbnailData: ThumbnailInfo? = null, // 아이콘
    val headingThumbnailSize: Dp = 56.dp,
    @JvmField
    val headingSize: HeadingSize = HeadingSize.SMALL,
    @JvmField
    val headingAlignment: com.ralmelix.gds.compose.component.heading.data.HeadingAlignment = HeadingAlignment.LEFT,
    val paddingValues: PaddingValues = PaddingValues(16.dp, 0.dp, 16.dp, 12.dp),
) {
    /**
     * The Java callers' default-mask form: the heading, image header, thumbnail, thumbnail size
     * (raw dp) and heading size, with [defaults] naming those left to their defaults (bit 0 the
     * heading ... bit 4 the heading size; a null heading size is the default too). Alignment and
     * padding keep their defaults.
     */
    constructor(
        headingSectionData: HeadingSectionData?,
        fullImageTitleHeaderData: FullImageTitleHeaderData?,
        headingThumbnailData: ThumbnailInfo?,
        headingThumbnailSize: Float,
        headingSize: HeadingSize?,
        defaults: Int,
    ) : this(
        if (defaults and 1 != 0) null else headingSectionData,
        if (defaults and 2 != 0) null else fullImageTitleHeaderData,
        if (defaults and 4 != 0) null else headingThumbnailData,
        if (defaults and 8 != 0) 56.dp else headingThumbnailSize.dp,
        if (defaults and 16 != 0 || headingSize == null) HeadingSize.SMALL else headingSize,
    )

    /** The heading's parts under the names the image heading (AppUtils2.ImageHeading) reads. */
    val title: HeadingSectionData? get() = headingSectionData
    val image: FullImageTitleHeaderData? get() = fullImageTitleHeaderData
    val titleIcon: ThumbnailInfo? get() = headingThumbnailData
    val headingType: HeadingSize get() = headingSize
    val alignment: HeadingAlignment get() = headingAlignment
    val contentPadding: PaddingValues get() = paddingValues

    /**
     * The heading's thumbnail ([headingThumbnailData]) and its size in raw dp
     * ([headingThumbnailSize]), as the Java heading icon lambda reads them (fields, set once).
     */
    @JvmField
    val thumbnail: ThumbnailInfo? = headingThumbnailData

    @JvmField
    val thumbnailSize: Float = headingThumbnailSize.value

    companion object {
        /**
         * The full form for Java callers, with the thumbnail size in raw dp (Java cannot call the
         * primary constructor, whose Dp parameter is mangled).
         */
        @JvmStatic
        fun create(
            headingSectionData: HeadingSectionData?,
            fullImageTitleHeaderData: FullImageTitleHeaderData?,
            headingThumbnailData: ThumbnailInfo?,
            headingThumbnailSize: Float,
            headingSize: HeadingSize,
            headingAlignment: HeadingAlignment,
            paddingValues: PaddingValues,
        ): ModuleTitleHeaderData = ModuleTitleHeaderData(
            headingSectionData,
            fullImageTitleHeaderData,
            headingThumbnailData,
            headingThumbnailSize.dp,
            headingSize,
            headingAlignment,
            paddingValues,
        )
    }
}
