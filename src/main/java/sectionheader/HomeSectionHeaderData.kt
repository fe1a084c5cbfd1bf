package sectionheader

/**
 * The heading of a home section as the home API sends it: the title and subtitle lines (with the words
 * to highlight in the title), their colour, the description, the section's background colour, a logo
 * and a title image (its height in dp, corner radius and alternative text), and the shortcut on the
 * right (text, colour, icon URL and height, and whether the icon shows). The home's section header
 * (`HomeSectionHeader`), the theme deal grid and the design system's `GDSHeading` draw it.
 */
data class HomeSectionHeaderData(
    val title: String? = null,
    val subTitle: String? = null,
    val titleColor: String? = null,
    val highlightText1: String? = null,
    val highlightText2: String? = null,
    val description: String? = null,
    val backgroundColor: String? = null,
    val logoImageUrl: String? = null,
    val titleImageUrl: String? = null,
    val titleImageHeight: Int = 0,
    val titleImageRadius: Int = 0,
    val titleImageContentDescription: String? = null,
    val shortCutText: String? = null,
    val shortCutTextColor: String? = null,
    val shortCutIconUrl: String? = null,
    val shortCutIconHeight: Int? = null,
    val showShortCutIcon: Boolean = false,
)
