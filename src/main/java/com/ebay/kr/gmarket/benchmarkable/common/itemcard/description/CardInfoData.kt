package com.ebay.kr.gmarket.benchmarkable.common.itemcard.description

/**
 * A description whose title has a label in front of it: [DescriptionView] draws the label in the
 * description label colour, a non-breaking space, then the title. No label leaves the title alone.
 */
interface CardInfoData : DescriptionData {
    val label: String?
        get() = null
}
