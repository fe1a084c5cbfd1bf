package com.ebay.kr.ralmelix.benchmarkable.vip.data.detail

import model.StatisticInfo

/**
 * The delivery-statistics sub-section of the item page (DetailSubSectionStatisticsCompose): its
 * title, the arrival-day bars shown when it is expanded (none means it cannot expand) and the
 * footnote under them.
 */
interface DetailSubSection {
    val title: String
    val infos: List<StatisticInfo>?
    val footnote: String?
}
