package com.ebay.kr.main.domain.section.viewmodel

import com.ebay.kr.main.domain.section.data.local.Section

/**
 * Told when the user switches a section on or off in the section edit list (SectionEditViewHolder
 * through SectionEditAdapter to SectionViewModel).
 */
interface SectionEditCallback {
    fun onSectionUpdated(position: Section)
}
