package moduledata

import app.home.SectionLayout

/**
 * The home v2 module types as the merged compose dispatcher's title area (kind 18) reads them: the
 * layouts that draw the representative banner under the title, and the space below that banner.
 */
object ModuleType {
    /** The layouts that show the representative banner (SectionLayout's carousel set). */
    @JvmStatic
    val bannerTypes: Set<*>
        get() = SectionLayout.carouselSet

    /** The space under the banner, in dp: the sections' default spacing. */
    @JvmStatic
    val bannerSpacing: Int
        get() = SectionLayout.defaultSpacing.toInt()
}
