/*
 * Describes a detail subsection as its data, a TextButtonType of any argument, plus a kind taken
 * from either enum.
 */
package com.ebay.kr.ralmelix.benchmarkable.vip.data

interface DetailSubSectionItemInfo {
    /**
     * Marker letting type hold a value of either enum.
     */
    interface SubsectionKind
    enum class SubsectionType: SubsectionKind
    {
        DETAIL_GENERAL,
        DETAIL_NUDGE,
        DETAIL_SMILE_FRESH,
        DETAIL_STATISTICS
    }

    enum class AdditionalType : SubsectionKind
    {
        DETAIL_INFOBOX
    }

    val data: TextButtonType<*>
    val type: SubsectionKind
}
