package com.ebay.kr.ralmelix.benchmarkable.vip.data

import com.ebay.kr.mage.ui.common.DisplayText

/**
 * A nudge row of the item page's sub-sections (DETAIL_NUDGE, drawn by NudgeSection): an icon and
 * a title on a coloured, rounded background, and a landing text at the end that opens its page.
 */
interface NudgeData {
    /** The background colour ("#RRGGBB"). */
    val backgroundColor: String?
    val icon: ImageData?
    val title: List<DisplayText>?
    val landing: Landing?

    /** The landing text and the page it opens (the row is clickable only with a page). */
    interface Landing {
        val text: List<DisplayText>?
        val url: String?
    }
}
