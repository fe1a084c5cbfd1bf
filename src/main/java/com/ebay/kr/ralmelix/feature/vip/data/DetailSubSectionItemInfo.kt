/*
 * Describes a detail subsection whose type field can hold either AdditionalType or SubsectionType
 * constants through the shared SubsectionKind marker.
 */
package com.ebay.kr.ralmelix.feature.vip.data

interface DetailSubSectionItemInfo {
    interface SubsectionKind

    enum class AdditionalType : SubsectionKind {
        DETAIL_INFOBOX
    }

    enum class SubsectionType : SubsectionKind {
        DETAIL_GENERAL,
        DETAIL_NUDGE,
        DETAIL_SMILE_FRESH,
        DETAIL_STATISTICS
    }


    val type: SubsectionKind
    val data : SubsectionData<*>
}
