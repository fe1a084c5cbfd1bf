package vipsection

import com.ebay.kr.mage.ui.common.DisplayText

/**
 * What an item page section block (price, seller, coupon, benefit, delivery, notice) holds for its
 * section composable: a title and the section's lines, each a run of display texts.
 */
open class SectionBlock(
    val title: List<DisplayText>? = null,
    val lines: List<List<DisplayText>>? = null,
)
