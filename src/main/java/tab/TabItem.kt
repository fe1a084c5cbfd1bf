package tab

import com.ebay.kr.main.domain.section.data.local.Section

/**
 * One tab of the home's tab strip (`HomeTabIndicator`): the home section it opens, the title it
 * shows, and the colour its indicator takes while it is selected. [isSelected] is set by the strip.
 */
data class TabItem(
    val section: Section,
    val title: String? = section.sectionNm,
    val colorCode: String? = section.themeColor,
) {
    var isSelected: Boolean = false

    /** The home section this tab opens ([section]), as the tab strip reads it. */
    fun section(): Section = section
}
