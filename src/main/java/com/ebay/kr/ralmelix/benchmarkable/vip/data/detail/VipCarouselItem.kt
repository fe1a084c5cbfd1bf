package com.ebay.kr.ralmelix.benchmarkable.vip.data.detail

import androidx.compose.runtime.MutableIntState
import app.entity.TrackingSource
import com.ebay.kr.mage.ui.common.DisplayText

/**
 * The item page's ad item carousel module (VipItemCarousel2Module): an optional gradient band
 * behind its top, the title, tabs of ad items (chips shown from two tabs on), each tab's optional
 * bottom button, and the module's own impression tracking.
 */
interface VipCarouselItem {
    val backgroundGradient: BackgroundGradient?
    val title: CarouselTitle
    val tabs: List<Tab>
    val tracking: TrackingSource?

    /** The position of the selected tab, kept by the item so chips, cards and button follow it. */
    fun selectedTabState(): MutableIntState

    /** The colours ("#RRGGBB") the gradient band runs between, from left to right. */
    interface BackgroundGradient {
        val start: String
        val end: String
    }

    /** The module heading: an optional leading image and its texts. */
    interface CarouselTitle {
        val value: List<DisplayText>?

        fun imageUrl(): String?
    }

    /** One tab: its chip and the ad items and bottom button shown while it is selected. */
    interface Tab {
        val title: TabTitle?
        val bottomButton: BottomButtonInfo?

        fun items(): List<VipAdItem>
    }

    /** A tab chip's texts and its colours ("#RRGGBB") when selected and not. */
    interface TabTitle {
        fun texts(): List<DisplayText>?

        fun selectedBackgroundColor(): String

        fun selectedTextColor(): String

        fun unselectedTextColor(): String
    }

    /** The button under a tab's items: its label texts and the page it opens. */
    interface BottomButtonInfo {
        val url: String
        val tracking: TrackingSource?

        fun texts(): List<DisplayText>?
    }
}
