package com.ebay.kr.ralmelix.benchmarkable.vip.data

import com.ebay.kr.mage.ui.common.DisplayText

/** The item page's selectable delivery slot cards (SlotSection) under the name their callers use. */
interface ViewAccessibilityHelper {
    /**
     * One selectable card of delivery slots: whether it can be chosen (a disabled card has no radio
     * button and takes no taps) and the slots it lists, in order.
     */
    interface CardInfoData {
        val isEnable: Boolean
        val slots: List<SlotItem>

        /** One slot line: an optional leading image, its texts and an optional second line. */
        interface SlotItem {
            val imageUrl: String?
            val texts: List<DisplayText>?
            val subTexts: List<DisplayText>?
        }
    }
}
