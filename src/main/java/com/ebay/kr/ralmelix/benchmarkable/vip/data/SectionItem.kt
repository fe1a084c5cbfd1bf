package com.ebay.kr.ralmelix.benchmarkable.vip.data

import com.ebay.kr.mage.ui.common.DisplayText
import tracking.UtsInfo2

/**
 * A general sub-section row of the item page (DETAIL_GENERAL, drawn by GeneralSection): a leading
 * icon, its texts (replaced by the shipping cut-off countdown while one runs), the refresh button of
 * that countdown, a trailing image, a guide popover and the secondary texts after a divider.
 */
interface SectionItem {
    val icon: ImageData?
    val image: ImageData?
    val refreshButton: RefreshButton?
    val guide: Guide?

    /** The main texts of the row. */
    fun texts(): List<DisplayText>?

    /** The secondary texts, shown after a divider. */
    fun subTexts(): List<DisplayText>?

    /** Whether the row takes 4dp above and below it (and a shorter line height). */
    fun hasVerticalPadding(): Boolean

    /** The UTS tracking of a click on one of the row's controls. */
    interface Tracking {
        fun utsData(): UtsInfo2?
    }

    /** The refresh button shown while the cut-off countdown is in progress. */
    interface RefreshButton {
        val tracking: Tracking?
    }

    /** The guide icon's popover: its title, its bullet lines and a landing link under them. */
    interface Guide {
        val tracking: Tracking?
        val landing: Landing?

        fun title(): String

        fun descriptions(): List<String>
    }

    /** The link at the bottom of the guide popover: its label and the page it opens. */
    interface Landing {
        val text: String?

        fun linkUrl(): String?
    }
}
