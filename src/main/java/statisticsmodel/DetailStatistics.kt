package statisticsmodel

import com.ebay.kr.vip.presentation.detail.data.DetailSubSectionItemData

/**
 * A statistics subsection of the item page's detail: its summary text ([content]) and the bars
 * it opens to (each an arrival text, its share in percent and whether it is the highlighted one).
 */
data class DetailStatistics(
    val content: String?,
    val bars: List<DetailSubSectionItemData.Data.StatisticsBar>?,
)
