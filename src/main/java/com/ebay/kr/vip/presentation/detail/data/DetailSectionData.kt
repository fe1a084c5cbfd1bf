package com.ebay.kr.vip.presentation.detail.data

import app.entity.TrackingSource
import com.ebay.kr.mage.ui.common.DisplayText

/**
 * A detail section row of the item page: the [section] it shows, whose tracking the row's header
 * click sends. [PickData] and [MiniShopTitleData] are what the section binding shows (a pick's
 * label, the mini shop's title).
 */
open class DetailSectionData(val section: Section? = null) {

    /** The section a row shows, with its click tracking. */
    data class Section(val tracking: TrackingSource? = null)

    /** A pick shown in the section; an empty [label] hides the label view. */
    data class PickData(val label: String? = null)

    /** The mini shop's title texts, joined into the section's first text view. */
    data class MiniShopTitleData(val title: List<DisplayText>? = null)
}
