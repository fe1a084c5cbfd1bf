package com.ebay.kr.main.domain.home.content.section.data

/**
 * The two pages of a section's sub-title switch (SectionSwitch): one entry per page, in order,
 * each with the [SubSectionTitleItem.title] its half of the switch shows.
 */
data class SubSectionTitleData(
    val items: List<SubSectionTitleItem>? = null,
)

/** One page of the sub-title switch: its title. */
data class SubSectionTitleItem(
    val title: String? = null,
)
