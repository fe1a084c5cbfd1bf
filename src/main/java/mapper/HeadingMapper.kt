package mapper

import app.heading.HeadingSectionData
import com.ebay.kr.main.domain.home.content.section.data.ComponentInfo

/**
 * Turns a home section's title area into the heading a section row draws above its body: the
 * title and subtitle, the title image, and the "more" shortcut, which shows only when the area has
 * both its text and its link (as the title area's own view shows it).
 */
object HeadingMapper {
    fun map(info: ComponentInfo): HeadingSectionData = HeadingSectionData(
        mainTitle = info.title,
        subTitle = info.subTitle,
        titleTextColor = null,
        titleImageUrl = info.imageUrl,
        titleImageAltText = info.title,
        shortCutText = info.linkTitle?.takeIf { !info.linkUrl.isNullOrEmpty() },
        shortcutTextColor = null,
        imageShortCutUrl = null,
        shortcutImageAltText = null,
    )
}
